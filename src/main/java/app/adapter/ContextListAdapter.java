/*
 * Pages through a list of banners, building each page as a fresh ImageView that fills its slot
 * with center cropping. Glide loads the page's picture from the banner's image name, and one
 * drawable is shown both while it loads and if it fails.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zentano.customer.R;
import com.zentano.customer.models.BannerVO;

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
        // A null list counts as empty, so a missing list gives 0 pages instead of a crash.
        return list == null || list.size() <= 0 ? 0 : list.size();
    }

    /** One banner page: the banner's image, filling the page. */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(((BannerVO) items.get(position)).getImageName()).placeholder(R.drawable.app_img_error).error(R.drawable.app_img_error).into(page);
        // The page is attached to the container here, and the same view is returned to the caller
        // for this position.
        container.addView(page);
        return page;
    }
}
