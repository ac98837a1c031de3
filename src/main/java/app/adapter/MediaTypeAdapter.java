/*
 * Builds card holders in one of two layouts, chosen once by the type given at construction rather
 * than per item. Type 2 gets a card holding only an image; any other value gets a card with image,
 * title and subtitle. Both holders receive the same delegate. A layout missing a required child
 * fails with a NullPointerException naming that child's id.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.card.CardViewBinding;

import com.google.android.gms.internal.measurement.T1_2;
import com.google.android.material.card.MaterialCardView;

import delegates.ContactDelegate;


import viewholders.MultiTypeViewHolder;

public final class MediaTypeAdapter extends BaseListAdapter {

    public final ContactDelegate delegate;
    /**
     * Fixed at construction; f ignores its ViewType argument and picks the layout from this
     * instead.
     */
    public final int type;

    public MediaTypeAdapter(ContactDelegate contactDelegate, int type) {
        super();
        Intrinsics.checkNotNullParameter(contactDelegate, "mDelegate");
        this.delegate = contactDelegate;
        this.type = type;
    }

    @Override
    public final RecyclerView.ViewHolder f(RecyclerView parent, int ViewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // id of the first required child view that could not be found
        int missingId = 2131231073;
        ContactDelegate contactDelegate = this.delegate;
        if(this.type != 2) {
            View root = LayoutInflater.from(parent.getContext()).inflate(2131427418, parent, false);
            ConstraintLayout layout = (ConstraintLayout)ViewBindings.findChildViewById(root, 2131230880);
            if(layout == null) {
                missingId = 2131230880;
            }
            else {
                MaterialCardView innerCard = (MaterialCardView)ViewBindings.findChildViewById(root, 2131230917);
                if(innerCard == null) {
                    missingId = 2131230917;
                }
                else {
                    MaterialCardView card = (MaterialCardView)root;
                    AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(root, 2131231073);
                    if(image != null) {
                        missingId = 2131231496;
                        AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(root, 2131231496);
                        if(title != null) {
                            missingId = 2131231519;
                            AppCompatTextView subtitle = (AppCompatTextView)ViewBindings.findChildViewById(root, 2131231519);
                            if(subtitle != null) {
                                CardViewBinding binding = new CardViewBinding(card, layout, innerCard, card, image, title, subtitle, 6);
                                return new MultiTypeViewHolder(binding, contactDelegate);
                            }
                        }
                    }
                }
            }
            // Any failed lookup in the non-2 branch lands here, with missingId set to the id of
            // the first child that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // Type 2 needs only the image child, so its single check names that id directly.
        View root = LayoutInflater.from(parent.getContext()).inflate(2131427426, parent, false);
        AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(root, 2131231073);
        if(image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131231073)));
        }

        T1_2 binding = new T1_2(((MaterialCardView)root), 11, image);
        return new MultiTypeViewHolder(binding, contactDelegate);
    }
}
