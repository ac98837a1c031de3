package model;

/**
 * Glide's model-loader factory; nothing is held, so teardown has nothing to release.
 */
public interface ModelLoaderFactory extends com.bumptech.glide.load.model.ModelLoaderFactory {
    @Override
    default void teardown() {
    }
}
