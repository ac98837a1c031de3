package p0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView.Adapter} under its short name, with the short method names the app's
 * adapters override: a() item count, c(int) view type, e(holder, position) bind, f(parent, type)
 * create, j(holder) recycled; {@code a.b()} tells the list that all data changed.
 */
public abstract class G_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Observers a = new Observers();

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void e(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder f(RecyclerView parent, int viewType);

    public void j(RecyclerView.ViewHolder holder) {
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        e(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        j(holder);
    }

    /** The adapter's observers, as reached through the field {@code a}. */
    public final class Observers {

        public void b() {
            notifyDataSetChanged();
        }
    }
}
