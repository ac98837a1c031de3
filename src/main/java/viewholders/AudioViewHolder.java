/*
 * Drives one audio row whose play/pause icon, seek bar and waveform all act on the single
 * MediaPlayer held by the shared MediaAdapter. bind only stores the item and loads its waveform;
 * playback is driven from onClick. A click on the active row toggles the player. A click on any
 * other row makes it active, resets the previous holder, releases the old player and schedules a
 * delayed action. Seek-bar changes are mirrored onto the waveform as a fraction of the bar's
 * maximum. User drags on the current holder are also passed on to the player.
 */
package viewholders;

import app.adapter.MediaAdapter;

import app.action.DelayedAction;
import app.animation.WaveformLoader;

import runtime.NullChecks;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.zentano.customer.R;
import com.zentano.customer.models.MediaVO;
import com.zentano.customer.waveformseekbar.MnoWaveSeekBar;

import app.ui.card.CardViewBinding;

public final class AudioViewHolder extends BindableViewHolder implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final MediaAdapter adapter;
    @NonNull
    public final MnoWaveSeekBar waveSeekBar;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final AppCompatImageView playPauseButton;
    /**
     * Item from the latest bind; it stays null until bind has run once.
     */
    public MediaVO media;

    public AudioViewHolder(@NonNull CardViewBinding binding, @NonNull MediaAdapter adapter) {
        super(binding.getRoot());
        NullChecks.checkNotNullParameter("mAdapter", adapter);

        this.adapter = adapter;

        AppCompatImageView ivPlayPause = (AppCompatImageView) binding.primaryView;
        NullChecks.checkNotNullExpressionValue("ivPlayPause", ivPlayPause);
        this.playPauseButton = ivPlayPause;
        playPauseButton.setOnClickListener(this);

        AppCompatSeekBar sbProgress = (AppCompatSeekBar) binding.secondaryView;
        NullChecks.checkNotNullExpressionValue("sbProgress", sbProgress);
        this.seekBar = sbProgress;

        MnoWaveSeekBar waveSeekBar = (MnoWaveSeekBar) binding.headerView;
        NullChecks.checkNotNullExpressionValue("waveSeekBar", waveSeekBar);
        this.waveSeekBar = waveSeekBar;

        // Only the plain seek bar gets a listener here; the waveform just follows it through
        // onProgressChanged.
        seekBar.setOnSeekBarChangeListener(this);

    }

    @Override
    public void bind(int position, Object item) {
        MediaVO data = (MediaVO) item;
        NullChecks.checkNotNullParameter("data", data);
        media = data;
        // String.valueOf turns a null media file into the text "null" before it reaches
        // WaveformLoader.
        WaveformLoader.load(waveSeekBar, String.valueOf(data.getMediaFile()));
    }

    @Override
    public void onClick(@NonNull View v) {
        NullChecks.checkNotNullParameter("v", v);
        // Compares this row's current adapter position with the adapter's active row to choose
        // between toggling the player and switching rows.
        if (getBindingAdapterPosition() == adapter.activePosition) {
            MediaPlayer player = adapter.player;
            if (player != null) {
                if (player.isPlaying()) {
                    MediaPlayer mediaPlayer = adapter.player;
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                } else {
                    MediaPlayer mediaPlayer = adapter.player;
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
            }
            // Runs after any pause or start, and also when no player exists yet.
            adapter.updateProgress();
        } else {
            // The active position is updated first. The old holder is still reachable through
            // currentHolder, so it is reset before currentHolder is pointed at this row.
            adapter.activePosition = getBindingAdapterPosition();
            if (adapter.player != null) {
                AudioViewHolder audioViewHolder = adapter.currentHolder;
                if (audioViewHolder != null) adapter.resetHolder(audioViewHolder);
                MediaPlayer mediaPlayer2 = adapter.player;
                if (mediaPlayer2 != null) mediaPlayer2.release();
            }
            adapter.currentHolder = this;
            AppCompatImageView appCompatImageView = this.playPauseButton;
            if (appCompatImageView != null) {
                appCompatImageView.setImageResource(R.drawable.pause);
            }
            // DelayedAction with code 8 and this holder is posted on the main looper 100 ms later,
            // after any old player has been released.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(8, this), 100L);
        }
    }

    @Override
    public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
        NullChecks.checkNotNullParameter("seekBar", seekBar);
        if (fromUser) {
            MediaPlayer mediaPlayer = adapter.player;
            // The shared player plays the active row only, so another row's drag seeks nothing.
            if (mediaPlayer != null && adapter.currentHolder == this) {
                mediaPlayer.seekTo(progress);
            }
            if (progress > DEFAULT_VALUE) {
                // Maps bar progress to a 0..1 fraction; for example, progress 30 with max 120
                // gives 0.25. Progress 0 is skipped, so the waveform keeps its last position.
                waveSeekBar.setProgress((float) (progress / ((double) seekBar.getMax())));
            }
        } else if (progress > DEFAULT_VALUE) {
            waveSeekBar.setProgress((float) (progress / ((double) seekBar.getMax())));
        }
    }

    @Override
    public void onStartTrackingTouch(@NonNull SeekBar seekBar) {
        NullChecks.checkNotNullParameter("seekBar", seekBar);

    }

    @Override
    public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
        NullChecks.checkNotNullParameter("seekBar", seekBar);
    }
}
