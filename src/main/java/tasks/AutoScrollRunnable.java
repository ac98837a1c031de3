package tasks;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.zentano.customer.fragments.HomeFragment;

/**
 * Advances the home banner pager by one page (back to the first after the last) and schedules
 * itself again after the fragment's autoScrollInterval. It stops once the fragment's view is gone,
 * which clears the handler.
 */
public final class AutoScrollRunnable implements Runnable {

    public final HomeFragment fragment;

    /** The kind is the fixed value (13) of the one caller. */
    public AutoScrollRunnable(int kind, HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Handler handler = fragment.autoScrollHandler;
        if (handler == null || fragment.binding == null || fragment.itemCount <= 0) {
            return;
        }
        ViewPager pager = fragment.binding.pager;
        pager.setCurrentItem((pager.getCurrentItem() + 1) % fragment.itemCount, true);
        handler.postDelayed(this, fragment.autoScrollInterval);
    }
}
