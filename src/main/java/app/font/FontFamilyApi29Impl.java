/*
 * Builds Typeface objects through the android.graphics.fonts API. Each loader collects the fonts
 * it can load into one FontFamily. selectFont then picks the member whose weight and slant are
 * closest to the requested style, and that member's style becomes the Typeface's style. Fonts
 * failing with IOException are skipped, while an empty family or any other exception yields null;
 * u and x throw instead of loading.
 */
package app.font;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import f.M_2;

import java.io.IOException;
import java.io.InputStream;

public final class FontFamilyApi29Impl extends M_2 {

    /**
     * Scores how far apart two styles are: one point per whole 100 weight units, plus 2 if the
     * slants differ. For example, wanted 700 italic against 400 upright gives 3 + 2 = 5, while 450
     * against 400 gives 0 because of integer division.
     */
    public static int styleDistance(FontStyle wanted, FontStyle actual) {
        int weightDistance = (Math.abs(wanted.getWeight() - actual.getWeight()) / 100) * 1;
        int slantDistance = 2;
        if (wanted.getSlant() == actual.getSlant()) {
            slantDistance = 0;
        }
        return weightDistance + slantDistance;
    }

    /**
     * Maps the Typeface style bits to a target: BOLD asks for weight 700 and ITALIC for italic
     * slant, so BOLD_ITALIC asks for 700 italic. Because the comparison is strict less-than, ties
     * keep the earlier font, and index 0 wins when nothing scores lower.
     */
    public static Font selectFont(FontFamily fontFamily, int style) {
        int weight;
        int slant = FontStyle.FONT_SLANT_ITALIC;
        if ((style & Typeface.BOLD) == 0) {
            weight = FontStyle.FONT_WEIGHT_NORMAL;
        } else {
            weight = FontStyle.FONT_WEIGHT_BOLD;
        }
        if ((style & Typeface.ITALIC) == 0) {
            slant = FontStyle.FONT_SLANT_UPRIGHT;
        }
        FontStyle wanted = new FontStyle(weight, slant);
        Font font = fontFamily.getFont(0);
        int bestDistance = styleDistance(wanted, font.getStyle());
        for (int index = 1; index < fontFamily.getSize(); index++) {
            Font candidate = fontFamily.getFont(index);
            int distance = styleDistance(wanted, candidate.getStyle());
            if (distance < bestDistance) {
                font = candidate;
                bestDistance = distance;
            }
        }
        return font;
    }

    /**
     * The first font that loads seeds the builder, since FontFamily.Builder needs an initial font,
     * and later ones are added; context is not used.
     */
    @Override
    public final Typeface s(Context context, B.g_2 entry, Resources resources, int style) {
        FontFamily.Builder builder;
        try {
            builder = null;
            for (B.h_2 file : entry.a) {
                try {
                    Font font = new Font.Builder(resources, file.f).setWeight(file.b).setSlant(file.c ? 1 : 0).setTtcIndex(file.e).setFontVariationSettings(file.d).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException ignored) {
                    // a font that cannot be loaded is skipped
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(selectFont(family, style).getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Opens each font read-only through the ContentResolver, skipping entries whose descriptor is
     * null or whose open, build or close fails with IOException; each descriptor is closed once
     * its font is built.
     */
    @Override
    public final Typeface t(Context context, G.h_2[] fonts, int style) {
        FontFamily.Builder builder = null;
        Font font;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            for (G.h_2 info : fonts) {
                try {
                    ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(info.a, "r", null);
                    if (descriptor == null) {
                        continue;
                    }
                    try {
                        font = new Font.Builder(descriptor).setWeight(info.c).setSlant(info.d ? 1 : 0).setTtcIndex(info.b).build();
                        if (builder == null) {
                            builder = new FontFamily.Builder(font);
                        } else {
                            builder.addFont(font);
                        }
                    } catch (Throwable th) {
                        try {
                            descriptor.close();
                        } catch (Throwable closeError) {
                            th.addSuppressed(closeError);
                        }
                        throw th;
                    }
                    descriptor.close();
                } catch (IOException ignored) {
                    // a font that cannot be opened is skipped
                }
            }
            if (builder != null) {
                FontFamily family = builder.build();
                return new Typeface.CustomFallbackBuilder(family).setStyle(selectFont(family, style).getStyle()).build();
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public final Typeface u(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Builds a one-font family from the resource id; path and style are not used, so the Typeface
     * takes the font's own style.
     */
    @Override
    public final Typeface v(Context context, Resources resources, int id, String path, int style) {
        try {
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public final G.h_2 x(int style, G.h_2[] fonts) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    public FontFamilyApi29Impl(int kind) {
        super(kind);
    }
}
