package app.adapter;

import android.content.Context;

import java.util.List;

public final class ContextListAdapter extends w0.a_2 {

    public final Context context;
    public final List items;

    public ContextListAdapter(Context context, List items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public final int a() {
        List list = this.items;
        // A null or empty list both count as zero items.
        return list == null || list.size() <= 0 ? 0 : list.size();
    }
}
