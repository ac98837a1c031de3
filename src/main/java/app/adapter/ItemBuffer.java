/*
 * Feeds a ViewPager2 from the fragments list: the page count is that list's size, and
 * createFragment returns the stored instance at the page's position.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Keeps two lists, but the reported count reflects only fragments and never titles.
 */
public final class ItemBuffer extends FragmentStateAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public ItemBuffer(FragmentActivity host) {
        super(host);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Callers fill fragments directly, so every entry must be a Fragment or this cast throws.
        return (Fragment) this.fragments.get(position);
    }
}
