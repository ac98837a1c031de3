package viewholders;

import android.view.View;

import p0.f0_2;

public abstract class BindableViewHolder extends f0_2 {
    public BindableViewHolder(View view) {
        super(view);
    }

    /**
     * Subclasses cast data to their own model type, so passing the wrong type throws
     * ClassCastException.
     */
    public abstract void bind(int position, Object data);
}
