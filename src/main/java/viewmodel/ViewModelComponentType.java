package viewmodel;

/**
 * Marks the view-model component.
 */
public interface ViewModelComponentType {
}
