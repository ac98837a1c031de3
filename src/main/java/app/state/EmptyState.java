package app.state;

/**
 * The saved state of a view that has nothing to save (ViewSavedState.EMPTY_STATE).
 */
public final class EmptyState extends ViewSavedState {
}
