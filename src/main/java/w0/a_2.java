package w0;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * {@link PagerAdapter} under its short name, with a() as the page count. Pages are views: a
 * subclass adds the view it creates in instantiateItem to the container and returns it.
 */
public abstract class a_2 extends PagerAdapter {

    public abstract int a();

    @Override
    public final int getCount() {
        return a();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
