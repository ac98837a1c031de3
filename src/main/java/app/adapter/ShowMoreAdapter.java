/*
 * Builds article rows from one layout. f inflates it, looks up four required children and wraps
 * them with the root card in a CardViewBinding. It then returns an ArticleViewHolder that holds
 * the binding plus the article and see-more delegates. Items reach that holder through the base
 * class's bind call, and a missing child throws a NullPointerException naming its resource.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentano.customer.seemore.ShowMoreTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import app.ui.card.CardViewBinding;


import delegates.ArticleDelegate;
import listeners.SeeMoreDelegate;
import viewholders.ArticleViewHolder;

public final class ShowMoreAdapter extends BaseListAdapter {
    public final ArticleDelegate delegate;
    /**
     * Replaced on every f call, so it refers only to the latest holder's binding; null until the
     * first holder is made.
     */
    public CardViewBinding binding;
    public final SeeMoreDelegate seeMoreDelegate;

    public ShowMoreAdapter(ArticleDelegate delegate, SeeMoreDelegate seeMoreDelegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(seeMoreDelegate, "mSeeMoreDelegate");
        this.delegate = delegate;
        this.seeMoreDelegate = seeMoreDelegate;
    }

    /**
     * itemType is ignored, so every row uses the same layout; the row is inflated without
     * attaching it, and the RecyclerView attaches it itself.
     */
    @Override
    public final RecyclerView.ViewHolder f(RecyclerView recyclerView, int itemType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(2131427410, recyclerView, false);
        // Tracks the lookup in progress. For example, if both image views are found but the text
        // view is not, this already holds the text view's ID when the throw runs.
        int missingId = 2131230873;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131230873);
        if (constraintLayout != null) {
            // The inflated root must be a MaterialCardView, or this cast throws
            // ClassCastException.
            MaterialCardView materialCardView = (MaterialCardView) itemView;
            missingId = 2131231073;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131231073);
            if (appCompatImageView != null) {
                missingId = 2131231091;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131231091);
                if (appCompatImageView2 != null) {
                    missingId = 2131231500;
                    // The view under this ID must be a ShowMoreTextView, not a plain text view, or
                    // the cast throws.
                    ShowMoreTextView showMoreTextView = (ShowMoreTextView) ViewBindings.findChildViewById(itemView, 2131231500);
                    if (showMoreTextView != null) {
                        missingId = 2131231519;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231519);
                        if (appCompatTextView != null) {
                            this.binding = new CardViewBinding(materialCardView, constraintLayout, materialCardView, appCompatImageView, appCompatImageView2, showMoreTextView, appCompatTextView, 4);
                            CardViewBinding binding = this.binding;
                            Intrinsics.checkNotNull(binding);
                            return new ArticleViewHolder(binding, this.delegate, this.seeMoreDelegate);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
