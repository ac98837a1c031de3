package y0;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** {@link FragmentStateAdapter} under its short name, with a() as the page count. */
public abstract class e_2 extends FragmentStateAdapter {

    public e_2(FragmentActivity host) {
        super(host);
    }

    public abstract int a();

    @Override
    public final int getItemCount() {
        return a();
    }
}
