/*
 * Lists media items as two kinds of card: audio rows for media type "2", image rows for everything
 * else. It also tracks playback progress for the one audio row that is active. The player, the
 * active row's holder in currentHolder and its position in activePosition are shared with
 * MediaCompletionListener. updateProgress sets the seek bar's range and position from the player
 * and, while it plays, starts a chain of main-thread messages that handleMessage repeats every 100
 * ms. resetHolder stops that chain and returns a row to its idle look.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.CardBinding;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.card.CardViewBinding;

import com.zentano.customer.models.MediaVO;
import com.zentano.customer.waveformseekbar.MnoWaveSeekBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import delegates.MediaDelegate;

import java.util.List;


import viewholders.AudioViewHolder;
import viewholders.BindableViewHolder;
import viewholders.MultiTypeViewHolder;

public final class MediaAdapter extends BaseListAdapter implements Handler.Callback, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    /**
     * Holder whose seek bar and play button the progress updates drive; it may be null, and every
     * use checks for that first.
     */
    public AudioViewHolder currentHolder;
    public final MediaDelegate delegate;
    public final List mediaList;
    /**
     * Position of the row being played, -1 when none; j compares holder positions against it and
     * the completion listener sets it back to -1.
     */
    public int activePosition;
    public final Context context;
    /**
     * Shared player; while it is null, progress ticks and updateProgress return without touching
     * any view.
     */
    public MediaPlayer player;
    public final Handler handler;
    /**
     * When false, handleMessage stops rescheduling ticks, so the progress loop ends at the next
     * tick.
     */
    public boolean progressEnabled;

    public MediaAdapter(Context context, List mediaList, MediaDelegate delegate) {
        super();
        Intrinsics.checkNotNullParameter(mediaList, "mMediaData");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.context = context;
        this.mediaList = mediaList;
        this.delegate = delegate;
        this.activePosition = -1;
        this.progressEnabled = true;
        // Bound to the main looper so progress ticks touch views on the UI thread, with this
        // adapter handling the messages.
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public final int a() {
        return this.mediaList.size();
    }

    @Override
    public final int c(int position) {
        List list = this.mediaList;
        // Rows whose media type equals "2" get view type 2. Everything else gets
        // 1, and so does an empty list, which is never indexed.
        return list.size() <= 0 ? 1 : (Intrinsics.areEqual(((MediaVO) list.get(position)).getMediaType(), "2") ? 2 : 1);
    }

    @Override
    public final RecyclerView.ViewHolder f(RecyclerView parent, int ViewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 2 comes from c for audio items; its layout must hold all five required
        // children or creation fails naming the first one missing.
        if(ViewType == 2) {
            View root = LayoutInflater.from(parent.getContext()).inflate(2131427413, parent, false);
            // id of the first required child view that could not be found
            int missingId = 2131230921;
            MaterialCardView innerCard = (MaterialCardView)ViewBindings.findChildViewById(root, 2131230921);
            if(innerCard != null) {
                MaterialCardView card = (MaterialCardView)root;
                missingId = 2131231082;
                AppCompatImageView playButton = (AppCompatImageView)ViewBindings.findChildViewById(root, 2131231082);
                if(playButton != null) {
                    missingId = 2131231335;
                    AppCompatSeekBar seekBar = (AppCompatSeekBar)ViewBindings.findChildViewById(root, 2131231335);
                    if(seekBar != null) {
                        missingId = 2131231514;
                        MaterialDivider divider = (MaterialDivider)ViewBindings.findChildViewById(root, 2131231514);
                        if(divider != null) {
                            missingId = 2131231560;
                            MnoWaveSeekBar waveSeekBar = (MnoWaveSeekBar)ViewBindings.findChildViewById(root, 2131231560);
                            if(waveSeekBar != null) {
                                CardViewBinding binding = new CardViewBinding(card, innerCard, card, playButton, seekBar, divider, waveSeekBar, 5);
                                return new AudioViewHolder(binding, this);
                            }
                        }
                    }
                }
            }
            // Reached when any lookup above returns null; each check sets missingId before its own
            // lookup, so it names the first child not found.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // Every other view type gets the image card, which needs only its image child and gets the
        // delegate instead of this adapter.
        View root = LayoutInflater.from(parent.getContext()).inflate(2131427414, parent, false);
        MaterialCardView card = (MaterialCardView)root;
        AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(root, 2131231083);
        if(image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131231083)));
        }
        CardBinding binding = new CardBinding(card, image, 0);
        return new MultiTypeViewHolder(binding, this.delegate);
    }

    // android.os.Handler$Callback
    @Override
    public final boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        // Only message code 0x735 is handled; any other message returns false so the handler
        // treats it as not consumed.
        if(message.what == 0x735) {
            if(this.progressEnabled) {
                try {
                    MediaPlayer mediaPlayer = this.player;
                    if(mediaPlayer == null) {
                        return true;
                    }

                    AudioViewHolder audioViewHolder = this.currentHolder;
                    ProgressBar seekBar;
                    if(audioViewHolder != null) {
                        seekBar = audioViewHolder.seekBar;
                    }
                    else {
                        seekBar = null;
                    }

                    if(seekBar != null) {
                        seekBar.setProgress(mediaPlayer.getCurrentPosition());
                    }

                    // Each tick re-posts itself, so the bar keeps moving until progressEnabled
                    // turns false, the player becomes null, pending ticks are removed, or a player
                    // call throws.
                    this.handler.sendEmptyMessageDelayed(0x735, ((long)100));
                    return true;
                }
                catch(Exception ignored) {
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public final void j(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int position = this.activePosition;
        // Example: with activePosition 3, only a holder at binding position 3 resets the active
        // row and clears currentHolder. Holders at other positions leave playback state alone, and
        // the reset acts on currentHolder, not on the holder passed in.
        int holderPosition = holder.getBindingAdapterPosition();

        if(position == holderPosition) {
            this.resetHolder(this.currentHolder);
            this.currentHolder = null;
        }
    }

    @Override  // android.media.MediaPlayer$OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Toast.makeText(this.context, "Please check url", Toast.LENGTH_SHORT).show();
        // Returning false lets MediaPlayer call the completion listener, which resets the row and
        // releases the player.
        return false;
    }

    @Override  // android.media.MediaPlayer$OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
    }

    public final void resetHolder(AudioViewHolder audioViewHolder) {
        View seekBarView;
        // Pending ticks are removed only when the active holder is reset, so resetting another row
        // does not stop the one playing.
        if(audioViewHolder == this.currentHolder) {
            this.handler.removeMessages(0x735);
        }

        ProgressBar seekBar = null;
        if(audioViewHolder != null) {
            seekBarView = audioViewHolder.seekBar;
        }
        else {
            seekBarView = null;
        }

        // The row goes idle: seek bar disabled and at 0, and the button shows the same drawable
        // updateProgress uses when paused.
        if(seekBarView != null) {
            seekBarView.setEnabled(false);
        }

        if(audioViewHolder != null) {
            seekBar = audioViewHolder.seekBar;
        }

        if(seekBar != null) {
            seekBar.setProgress(0);
        }

        if(audioViewHolder != null) {
            AppCompatImageView playPauseButton = audioViewHolder.playPauseButton;
            if(playPauseButton != null) {
                playPauseButton.setImageResource(2131165418);
            }
        }
    }

    /**
     * Needs player and currentHolder set first. Max is the duration and progress the current
     * position, both in milliseconds, so at 30,000 ms of a 90,000 ms track the bar sits a third of
     * the way along.
     */
    public final void updateProgress() {
        MediaPlayer mediaPlayer = this.player;
        if(mediaPlayer == null) {
            return;
        }

        AudioViewHolder audioViewHolder = this.currentHolder;
        View seekBarView = null;
        ProgressBar seekBar;
        if(audioViewHolder != null) {
            seekBar = audioViewHolder.seekBar;
        }
        else {
            seekBar = null;
        }

        if(seekBar != null) {
            seekBar.setMax(mediaPlayer.getDuration());
        }

        AudioViewHolder holder = this.currentHolder;
        ProgressBar progressBar;
        if(holder != null) {
            progressBar = holder.seekBar;
        }
        else {
            progressBar = null;
        }

        if(progressBar != null) {
            progressBar.setProgress(mediaPlayer.getCurrentPosition());
        }

        AudioViewHolder holder1 = this.currentHolder;
        if(holder1 != null) {
            seekBarView = holder1.seekBar;
        }

        if(seekBarView != null) {
            seekBarView.setEnabled(true);
        }

        // While playing, one tick is scheduled and the button shows the playing drawable;
        // otherwise pending ticks are cleared and the idle drawable returns.
        if(mediaPlayer.isPlaying()) {
            this.handler.sendEmptyMessageDelayed(0x735, ((long)100));
            holder1 = this.currentHolder;
            if(holder1 != null) {
                AppCompatImageView playPauseButton = holder1.playPauseButton;
                if(playPauseButton != null) {
                    playPauseButton.setImageResource(2131165411);
                }
            }
        }
        else {
            this.handler.removeMessages(0x735);
            holder1 = this.currentHolder;
            if(holder1 != null) {
                AppCompatImageView playPauseButton = holder1.playPauseButton;
                if(playPauseButton != null) {
                    playPauseButton.setImageResource(2131165418);
                }
            }
        }
    }
}
