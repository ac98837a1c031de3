package delegates;

/**
 * Marks the plan screen as the owner of a list adapter. The type selects the adapter constructor
 * and so the plan row; the row's click handler casts the owner back to the screen. Keep it a type
 * of its own, or the adapter constructors clash.
 */
public interface SelectedCategoryActivityRef {
}
