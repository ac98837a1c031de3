/*
 * Shows replies as two row kinds. A reply that carries media gets a card with a nested media list,
 * text and a divider; a reply without media gets a card with only text and a divider. c picks view
 * type 1 or 0 from the reply's media list, and f inflates the matching layout and checks its
 * children. Only the media row's holder receives the media delegate.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.TransportJob;

import com.zentano.customer.models.ReplyVO;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import delegates.MediaDelegate;

import java.util.List;


import holders.CategoryHolder;

import viewholders.CategoryViewHolder;
import viewholders.MultiTypeViewHolder;

public final class ReplyAdapter extends BaseListAdapter {

    public MediaDelegate delegate;
    public List replies;

    @Override
    public final int c(int pos) {
        // Example: a reply with two media items gives 1, and one with an empty media list gives 0.
        // An empty reply list gives 0 without indexing. getMediaList must not return null here.
        if(replies.size() > 0 && ((ReplyVO) replies.get(pos)).getMediaList().size() > 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder f(RecyclerView parent, int ViewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // id of the first required child view that could not be found
        int missingId = 2131231515;
        View root;
        if(ViewType == 1) {
            root = LayoutInflater.from(parent.getContext()).inflate(2131427416, parent, false);
            MaterialCardView card = (MaterialCardView)root;
            RecyclerView mediaList = (RecyclerView)ViewBindings.findChildViewById(root, 2131231324);
            if(mediaList == null) {
                missingId = 2131231324;
            }
            else {
                AppCompatTextView text = (AppCompatTextView)ViewBindings.findChildViewById(root, 2131231513);
                if(text == null) {
                    missingId = 2131231513;
                }
                else {
                    MaterialDivider divider = (MaterialDivider)ViewBindings.findChildViewById(root, 2131231515);
                    if(divider != null) {
                        TransportJob binding = new TransportJob(card, card, mediaList, text, divider);
                        return new MultiTypeViewHolder(binding, delegate);
                    }
                }
            }
        }
        else {
            // Any view type other than 1 gets the text-only layout, whose holder takes no
            // delegate.
            root = LayoutInflater.from(parent.getContext()).inflate(2131427417, parent, false);
            MaterialCardView card = (MaterialCardView)root;
            AppCompatTextView text = (AppCompatTextView)ViewBindings.findChildViewById(root, 2131231513);
            if(text != null) {
                MaterialDivider divider = (MaterialDivider)ViewBindings.findChildViewById(root, 2131231515);
                if(divider != null) {
                    CategoryHolder binding = new CategoryHolder(card, card, text, divider, 15);
                    return new CategoryViewHolder(binding);
                }
            }
            else {
                missingId = 2131231513;
            }
        }
        // Both branches fall through here on a failed lookup, so root is whichever layout that
        // branch inflated.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
