/*
 * Carries the file or files a failed operation touched and the reason, and builds the exception
 * message from them.
 */
package exceptions;

import java.io.File;

/**
 * A file operation on file (and other, when given) failed (Kotlin's FileSystemException).
 */
public class OutputException extends java.io.IOException {
    public final File file;
    public final File other;
    public final String reason;

    public OutputException(File file, File other, String reason) {
        super(message(file, other, reason));
        this.file = file;
        this.other = other;
        this.reason = reason;
    }

    private static String message(File file, File other, String reason) {
        // Example: files a and b with reason denied give "a -> b: denied"; with neither other nor
        // reason the message is just "a".
        String text = file.toString() + (other == null ? "" : " -> " + other);
        return reason == null ? text : text + ": " + reason;
    }
}
