package imagecompress;

/**
 * String helpers of Kotlin's kotlin.text.StringsKt, with the default arguments ImageCompressJob
 * passes.
 */
public final class StringsKt {
    private StringsKt() {
    }

    /**
     * The file-name extension of name: the text after its last '.', or missingValue when there
     * is none (File.extension).
     */
    public static String substringAfterLast(String name, String missingValue) {
        int index = name.lastIndexOf('.');
        return index == -1 ? missingValue : name.substring(index + 1);
    }

    /** The last index of text in value; mask 6 means the default start and case. */
    public static int lastIndexOf(String value, String text, int mask) {
        return value.lastIndexOf(text);
    }
}
