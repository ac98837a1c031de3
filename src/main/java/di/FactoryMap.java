package di;

import java.util.Set;

/**
 * The view-model class names an activity component can build and the builder of their
 * component (Hilt's InternalFactoryFactory).
 */
public final class FactoryMap {
    public final Set viewModelNames;
    public final ViewModelComponentBuilder componentBuilder;

    public FactoryMap(Set viewModelNames, ViewModelComponentBuilder componentBuilder) {
        this.viewModelNames = viewModelNames;
        this.componentBuilder = componentBuilder;
    }
}
