/*
 * Backs a RecyclerView list with the items list: a() returns its size, e() hands the item at a
 * position to its BindableViewHolder, and setItems replaces the whole list.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import p0.G_2;
import androidx.recyclerview.widget.RecyclerView;

import viewholders.BindableViewHolder;

public abstract class BaseListAdapter extends G_2 {
    public List items = new ArrayList();

    @Override
    public int a() {
        List list = this.items;
        Intrinsics.checkNotNull(list);
        return list.size();
    }

    @Override
    public final void e(RecyclerView.ViewHolder holder, int position) {
        BindableViewHolder bindableViewHolder = (BindableViewHolder) holder;
        List list = this.items;
        Intrinsics.checkNotNull(list);
        // Every holder passed in must be a BindableViewHolder, or the cast above throws
        // ClassCastException.
        bindableViewHolder.bind(position, list.get(position));
    }

    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "newData");
        this.items = list;
        a.b();
    }
}
