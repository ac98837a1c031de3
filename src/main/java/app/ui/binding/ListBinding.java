package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for a layout holding a single list. */
public final class ListBinding {

    public final ConstraintLayout root;
    public final RecyclerView list;

    /**
     * Both fields are final, so the binding keeps this root and list for its lifetime.
     */
    public ListBinding(ConstraintLayout root, RecyclerView list, int variant) {
        this.root = root;
        this.list = list;
    }
}
