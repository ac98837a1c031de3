package app.adapter;

import a0.B_2;

import java.util.ArrayList;

/**
 * Keeps two lists, but the reported count reflects only items and never pendingItems.
 */
public final class ItemBuffer extends y0.e_2 {
    public final ArrayList items = new ArrayList();
    public final ArrayList pendingItems = new ArrayList();

    public ItemBuffer(B_2 host) {
        super(host);
    }

    @Override
    public final int a() {
        return this.items.size();
    }
}
