package v3;

import android.view.View;

import androidx.lifecycle.U_2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The YouTube player's fullscreen listener under its short names: a(view, exit) enters fullscreen
 * with the player's fullscreen view, b() leaves it.
 */
public interface b_2 extends FullscreenListener {

    void a(View fullscreenView, U_2 exitFullscreen);

    void b();

    @Override
    default void onEnterFullscreen(View fullscreenView, Function0<Unit> exitFullscreen) {
        a(fullscreenView, new U_2(0, exitFullscreen));
    }

    @Override
    default void onExitFullscreen() {
        b();
    }

    /** The fullscreen listeners registered on a player view (the view keeps the list private). */
    @SuppressWarnings("unchecked")
    static List<FullscreenListener> r(YouTubePlayerView view) {
        try {
            Field field = YouTubePlayerView.class.getDeclaredField("fullscreenListeners");
            field.setAccessible(true);
            return (List<FullscreenListener>) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
