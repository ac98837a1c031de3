/*
 * Ends playback for a MediaAdapter when its player completes. It resets the active row, releases
 * the player, then clears the adapter's player reference and active position.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaAdapter owner;

    public MediaCompletionListener(MediaAdapter myViewHolder) {
        this.owner = myViewHolder;
    }

    @Override  // android.media.MediaPlayer$OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaAdapter myViewHolder = this.owner;
        Intrinsics.checkNotNullParameter(myViewHolder, "this$0");
        if(myViewHolder.currentHolder != null) {
            myViewHolder.resetHolder(myViewHolder.currentHolder);
        }

        MediaPlayer player = myViewHolder.player;
        if(player != null) {
            player.release();
        }

        // Clearing the reference after release makes later ticks and updateProgress calls return
        // early instead of using a released player.
        myViewHolder.player = null;
        myViewHolder.activePosition = -1;
    }
}
