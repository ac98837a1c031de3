package model;

import com.bumptech.glide.load.model.FileLoader;

/**
 * Glide's FileLoader: loads a File through the given opener.
 */
public final class FileModelLoader extends FileLoader {
    public FileModelLoader(int kind, FileLoader.FileOpener opener) {
        super(opener);
    }
}
