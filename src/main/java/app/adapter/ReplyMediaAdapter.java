/*
 * Creates one kind of row, a card holding a nested media list, for every view type, and hands each
 * holder this adapter's media delegate. If the layout lacks the list child, creation fails with a
 * NullPointerException naming its id.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import delegates.MediaDelegate;


import viewholders.MediaGalleryViewHolder;

import app.ui.list.ButtonsBinding;

public final class ReplyMediaAdapter extends BaseListAdapter {

    /**
     * Read each time f builds a holder, so a delegate assigned later reaches only holders created
     * after that.
     */
    public MediaDelegate delegate;

    @Override
    public final RecyclerView.ViewHolder f(RecyclerView parent, int ViewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View root = LayoutInflater.from(parent.getContext()).inflate(2131427415, parent, false);
        MaterialCardView card = (MaterialCardView)root;
        RecyclerView mediaList = (RecyclerView)ViewBindings.findChildViewById(root, 2131231324);
        if(mediaList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131231324)));
        }
        ButtonsBinding binding = new ButtonsBinding(card, card, mediaList, 12);
        return new MediaGalleryViewHolder(binding, this.delegate);
    }
}
