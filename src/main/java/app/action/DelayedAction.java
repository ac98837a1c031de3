package app.action;

import android.media.MediaPlayer;

import app.adapter.MediaAdapter;
import app.adapter.MediaCompletionListener;

import com.zentano.customer.activities.RepliedConsultationDetailsActivity;

import viewholders.AudioViewHolder;

/**
 * Starts playing an audio row's file on the adapter's shared player; run shortly after the row
 * has switched to its pause icon. When playback ends, or the file cannot be played,
 * {@link MediaCompletionListener} resets the row and releases the player. The player is also kept in the screen's
 * list of players, which it releases when it closes.
 */
public final class DelayedAction implements Runnable {

    public final AudioViewHolder holder;

    /** The kind is the fixed value (8) of the one caller. */
    public DelayedAction(int kind, AudioViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        MediaAdapter adapter = holder.adapter;
        MediaPlayer player = new MediaPlayer();
        adapter.player = player;
        RepliedConsultationDetailsActivity.mediaPlayers.add(player);
        MediaCompletionListener completion = new MediaCompletionListener(adapter);
        player.setOnCompletionListener(completion);
        player.setOnErrorListener(adapter);
        player.setOnPreparedListener(prepared -> {
            prepared.start();
            adapter.updateProgress();
        });
        try {
            player.setDataSource(String.valueOf(holder.media.getMediaFile()));
            player.prepareAsync();
        } catch (Exception e) {
            adapter.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            completion.onCompletion(player);
        }
    }
}
