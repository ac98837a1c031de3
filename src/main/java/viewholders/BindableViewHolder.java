/*
 * Base holder: adapters call bind with a row position and an untyped item, which each subclass
 * casts.
 */
package viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder extends RecyclerView.ViewHolder {
    public BindableViewHolder(View view) {
        super(view);
    }

    public abstract void bind(int position, Object data);
}
