package di;

import app.di.ViewModelRegistry;

/**
 * Builds a view-model component (Hilt's ViewModelComponentBuilder).
 */
public interface ViewModelComponentBuilder {
    ViewModelRegistry build();
}
