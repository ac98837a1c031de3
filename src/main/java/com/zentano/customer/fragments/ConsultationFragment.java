/*
 * Builds a two-tab screen: a ViewPager2 that pages between a request consultation list and a
 * replied consultation list, a TabLayout labelled from the same adapter, and a button for a new
 * consultation. Y checks the three required children and fills an ItemBuffer with the two
 * fragments and their titles. It then attaches the buffer to the pager, selects INITIAL_TAB and
 * links tabs to pages through TabLayoutMediator. The tab labels depend on the titles list being in
 * the same order as the fragments list.
 */
package com.zentano.customer.fragments;

import app.ui.handlers.ClickDispatcher;

import app.adapter.ItemBuffer;

import app.consultation.ui.BaseConsultationFragment;
import app.consultation.ui.RepliedConsultationListFragment;
import app.consultation.ui.RequestConsultationListFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zentano.customer.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import holders.CategoryHolder;

/**
 * Consultation fragment that hosts two tabs:
 *   Tab 1: Request Consultation list
 *   Tab 2: Replied Consultation list
 */
public final class ConsultationFragment extends BaseConsultationFragment {

    /**
     * Position 0 is the request consultation list, the first fragment added below.
     */
    public static final int INITIAL_TAB = 0;

    public CategoryHolder binding;

    @Override
    public final View Y(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_consultation, container, false);
        // Holds the id looked up last, so the exception at the end names whichever required view
        // was not found.
        int missingId = 2131230835;
        MaterialButton newConsultationButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230835);
        if (newConsultationButton != null) {
            missingId = 2131231404;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131231404);
            if (tabLayout != null) {
                missingId = 2131231548;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131231548);
                if (viewPager != null) {
                    binding = new CategoryHolder((ConstraintLayout) view, newConsultationButton, tabLayout, viewPager, 12);

                    // ── Setup ViewPager with adapter ──────────────────────────────────
                    ItemBuffer adapter = new ItemBuffer(l0());

                    // Each fragment is added together with its title, so fragments.get(i) and
                    // titles.get(i) describe the same tab. Adding one without the other would
                    // shift every later label.
                    RequestConsultationListFragment requestList = new RequestConsultationListFragment();
                    String requestTabTitle = L().getString(R.string.request_consultation);
                    adapter.fragments.add(requestList);
                    adapter.titles.add(requestTabTitle);

                    RepliedConsultationListFragment repliedList = new RepliedConsultationListFragment();
                    String repliedTabTitle = L().getString(R.string.replied_consultation);
                    adapter.fragments.add(repliedList);
                    adapter.titles.add(repliedTabTitle);

                    ((ViewPager2) binding.thirdView).setAdapter(adapter);
                    ((ViewPager2) binding.thirdView).setCurrentItem(INITIAL_TAB);

                    // ── Link TabLayout with ViewPager2 ────────────────────────────────
                    new TabLayoutMediator((TabLayout) binding.secondView, (ViewPager2) binding.thirdView, (tab, position) -> {
                        // Called by the mediator for each tab; position is the pager page, so this
                        // reads the title added for that page.
                        tab.setText((CharSequence) adapter.titles.get(position));
                    }).attach();

                    // ── New Consultation button ───────────────────────────────────────
                    ((MaterialButton) binding.firstView).setOnClickListener(new ClickDispatcher(7, this));

                    return binding.getRoot();
                }
            }
        }
        // A required view is missing from the inflated layout
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
