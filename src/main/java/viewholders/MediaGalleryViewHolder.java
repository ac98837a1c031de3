/*
 * Binds one gallery row from a list of media. A new MediaAdapter is built for the list with the
 * row's context and delegate. A layout manager is picked from the list's size and the first item's
 * main media type. Then the adapter is attached to the row's RecyclerView.
 */
package viewholders;

import app.adapter.MediaAdapter;

import runtime.NullChecks;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentano.customer.models.MediaVO;
import com.google.android.material.card.MaterialCardView;

import delegates.MediaDelegate;

import app.ui.list.ButtonsBinding;

import java.util.List;

public final class MediaGalleryViewHolder extends BindableViewHolder {

    /**
     * Static, so every instance shares it; each bind replaces it with the adapter of the row bound
     * last.
     */
    public static MediaAdapter mediaAdapter;
    @NonNull
    public final ButtonsBinding holder;
    @NonNull
    public final MediaDelegate delegate;

    public MediaGalleryViewHolder(@NonNull ButtonsBinding holder, @NonNull MediaDelegate delegate) {
        super((MaterialCardView) holder.root);
        NullChecks.checkNotNullParameter("delegate", delegate);
        this.holder = holder;
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(int position, Object data) {
        List<MediaVO> list = (List<MediaVO>) data;
        NullChecks.checkNotNullParameter("data", list);
        ButtonsBinding holder = this.holder;
        View v;
        // Both branches take the root card, so the context comes from it whatever the kind.
        switch (holder.kind) {
            case 12:
                v = (MaterialCardView) holder.root;
                break;
            default:
                v = (MaterialCardView) holder.root;
        }
        Context context = v.getContext();
        NullChecks.checkNotNullExpressionValue("getContext(...)", context);
        mediaAdapter = new MediaAdapter(context, list, delegate);


        // Images ("1") are shown in a grid, other media in a vertical list
        if (list.size() >= 3) {
            // Only the first item's main type is checked; the types of the other items do not
            // affect the layout.
            if (NullChecks.areEqual(list.get(0).getMainMediaType(), "1")) {
                RecyclerView buttonListView = (RecyclerView) holder.contentView;
                buttonListView.getContext();
                // Three or more images get three columns; for example, seven items fill rows of 3,
                // 3 and 1.
                buttonListView.setLayoutManager(new GridLayoutManager(buttonListView.getContext(), 3));
                buttonListView.setAdapter(mediaAdapter);
            } else {
                RecyclerView buttonListView = (RecyclerView) holder.contentView;
                buttonListView.getContext();
                // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
                buttonListView.setLayoutManager(new LinearLayoutManager(buttonListView.getContext(), 1, false));
                buttonListView.setAdapter(mediaAdapter);
            }
        } else if (list.size() == 2) {
            if (NullChecks.areEqual(list.get(0).getMainMediaType(), "1")) {
                RecyclerView buttonListView = (RecyclerView) holder.contentView;
                buttonListView.getContext();
                // Exactly two images get two columns, one item in each.
                buttonListView.setLayoutManager(new GridLayoutManager(buttonListView.getContext(), 2));
                buttonListView.setAdapter(mediaAdapter);
            } else {
                RecyclerView buttonListView = (RecyclerView) holder.contentView;
                buttonListView.getContext();
                buttonListView.setLayoutManager(new LinearLayoutManager(buttonListView.getContext(), 1, false));
                buttonListView.setAdapter(mediaAdapter);
            }
        } else {
            // Empty and one-item lists land here without reading list.get(0), and are shown as a
            // vertical list.
            RecyclerView buttonListView = (RecyclerView) holder.contentView;
            buttonListView.getContext();
            buttonListView.setLayoutManager(new LinearLayoutManager(buttonListView.getContext(), 1, false));
            buttonListView.setAdapter(mediaAdapter);
        }


        // The adapter, already built with this list, is handed the same list again through
        // setItems.
        if (mediaAdapter != null) mediaAdapter.setItems(list);
    }
}
