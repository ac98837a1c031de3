package di;

/**
 * The activity component's entry point for view-model factories (Hilt's
 * DefaultViewModelFactories.ActivityEntryPoint): the view-model class names it can build and the
 * builder of their component.
 */
public interface ActivityGraph {
    FactoryMap createFactoryMap();
}
