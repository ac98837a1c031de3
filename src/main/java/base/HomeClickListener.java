package base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zentano.customer.R;
import com.zentano.customer.activities.CategoryActivity;
import com.zentano.customer.activities.EditProfileActivity;
import com.zentano.customer.fragments.HomeFragment;

/**
 * Clicks of the home screen. Target 2 is the header's button (edit profile, as on the profile
 * screen), target 3 the "latest articles" label (switches to the articles tab); the two cards and
 * the four period buttons (0, 1, 4-7) start a consultation by opening the category list.
 */
public final class HomeClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final int target;

    public HomeClickListener(HomeFragment fragment, int target) {
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.requireContext();
        switch (target) {
            case 2:
                fragment.startActivity(new Intent(context, EditProfileActivity.class));
                break;
            case 3:
                // selectBottomTab knows the home (1), profile (2) and consultation (3) tabs only
                fragment.mainActivity.<BottomNavigationView>findViewById(R.id.bottomNav).setSelectedItemId(R.id.bottomNavArticle);
                break;
            default:
                fragment.startActivity(new Intent(context, CategoryActivity.class));
                break;
        }
    }
}
