/*
 * Each of the three FileOpener calls goes straight to the held opener with the same argument.
 * Results, and any FileNotFoundException or IOException, come back just as that opener gives them.
 */
package model;

import com.bumptech.glide.load.model.FileLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Passes Glide's file-opening calls on to the wrapped opener.
 */
public final class FileOpenerWrapper implements FileLoader.FileOpener {
    public final int kind;
    public final FileLoader.FileOpener opener;

    public FileOpenerWrapper(int kind, FileLoader.FileOpener opener) {
        this.kind = kind;
        this.opener = opener;
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        return opener.open(file);
    }

    @Override
    public void close(Object data) throws IOException {
        // Pass the object that open returned; it is the held opener's own object.
        opener.close(data);
    }

    @Override
    public Class getDataClass() {
        return opener.getDataClass();
    }
}
