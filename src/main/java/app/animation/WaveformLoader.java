package app.animation;

import com.zentano.customer.waveformseekbar.MnoWaveSeekBar;

import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Feeds an audio row's {@link MnoWaveSeekBar} the waveform of its file: the file is read off the main thread and,
 * when it is 16-bit PCM WAV, each bar gets the peak level of its slice of the samples. Other formats leave the bar
 * empty.
 */
public final class WaveformLoader {
    public static final int BARS = 40;
    private static final ExecutorService READER = Executors.newSingleThreadExecutor();

    private WaveformLoader() {
    }

    /** Loads the waveform of url into bar, unless the bar has been bound to another file by then. */
    public static void load(MnoWaveSeekBar bar, String url) {
        bar.setTag(url);
        READER.execute(() -> {
            int[] peaks = peaks(url);
            if (peaks != null) {
                bar.post(() -> {
                    if (url.equals(bar.getTag())) {
                        bar.setWaveform(peaks);
                    }
                });
            }
        });
    }

    /** The bar peaks of a 16-bit PCM WAV file, or null for another format or a failed read. */
    static int[] peaks(String url) {
        try (InputStream in = new URL(url).openStream()) {
            ByteBuffer wav = ByteBuffer.wrap(in.readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
            if (wav.limit() < 12 || wav.getInt(0) != 0x46464952 || wav.getInt(8) != 0x45564157) {
                return null; // not RIFF / WAVE
            }
            boolean pcm16 = false;
            for (int at = 12; at + 8 <= wav.limit(); at += 8 + ((wav.getInt(at + 4) + 1) & ~1)) {
                int id = wav.getInt(at);
                if (id == 0x20746d66) { // "fmt "
                    pcm16 = wav.getShort(at + 8) == 1 && wav.getShort(at + 22) == 16;
                } else if (id == 0x61746164 && pcm16) { // "data"
                    int samples = Math.min(wav.getInt(at + 4), wav.limit() - at - 8) / 2;
                    int[] bars = new int[BARS];
                    for (int i = 0; i < samples; i++) {
                        int bar = (int) ((long) i * BARS / samples);
                        bars[bar] = Math.max(bars[bar], Math.abs(wav.getShort(at + 8 + 2 * i)));
                    }
                    return samples > 0 ? bars : null;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
