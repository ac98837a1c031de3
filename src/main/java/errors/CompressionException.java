package errors;

import exceptions.OutputException;

import java.io.File;

/**
 * A file copy that cannot start. kind 1: the source file is missing; kind 0: the target exists
 * and cannot be replaced (Kotlin's NoSuchFileException / FileAlreadyExistsException).
 */
public final class CompressionException extends OutputException {
    public final int kind;

    public CompressionException(File file, File other, String reason, int kind) {
        super(file, other, reason);
        this.kind = kind;
    }
}
