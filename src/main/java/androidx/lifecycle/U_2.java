package androidx.lifecycle;

import android.webkit.WebChromeClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "exit fullscreen" action handed to fullscreen listeners: kind 3 tells a WebView that its
 * custom (fullscreen) view is hidden; any other kind runs the player's own exit function.
 */
public final class U_2 implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public U_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        if (kind == 3) {
            ((WebChromeClient.CustomViewCallback) target).onCustomViewHidden();
        } else {
            ((Function0<Unit>) target).invoke();
        }
        return Unit.INSTANCE;
    }
}
