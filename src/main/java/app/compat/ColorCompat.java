package app.compat;

import androidx.core.content.ContextCompat;

/** {@link ContextCompat} under the name the screens use ({@code ColorCompat.getColor}). */
public final class ColorCompat extends ContextCompat {

    private ColorCompat() {
    }
}
