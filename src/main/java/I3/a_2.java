package I3;

import app.di.ViewModelRegistry;

/**
 * Builds a view-model component (Hilt's ViewModelComponentBuilder).
 */
public interface a_2 {
    ViewModelRegistry build();
}
