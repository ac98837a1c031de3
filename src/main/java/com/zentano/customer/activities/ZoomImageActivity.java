/*
 * Shows one image full screen in a zoomable view with a back button. onCreate inflates the layout,
 * looks up the two required children by id and wraps them in a CategoryHolder. It then either
 * empties the zoom view or has Glide load imageUrl into it, depending on clearImage. The two
 * static fields are the screen's only input, so their values at creation time decide what appears.
 */
package com.zentano.customer.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentano.customer.R;
import com.zentano.customer.zoomimageview.MnoZoomImageView;
import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;

import app.ui.handlers.BaseActivity;
import app.ui.handlers.ClickDispatcher;

import holders.CategoryHolder;

public final class ZoomImageActivity extends BaseActivity {

    /**
     * Static, so one value is shared by all instances and stays set after the activity closes;
     * onCreate reads it only when clearImage is false.
     */
    public static String imageUrl = "";
    public static boolean clearImage = false;

    public CategoryHolder binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectViewModels(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_zoom_image, null, false);
        // Holds the id looked up last, so the exception at the end names whichever required view
        // was not found.
        int missingId = 2131231092;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, 2131231092);
        if (backButton != null) {
            missingId = 2131231096;
            MnoZoomImageView zoomImageView = (MnoZoomImageView) ViewBindings.findChildViewById(view, 2131231096);
            if (zoomImageView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new CategoryHolder(root, backButton, zoomImageView, root, 10);
                setContentView(binding.getRoot());


                // When clearImage is true the view is emptied and no load starts; otherwise the
                // placeholder shows until Glide finishes, and also if the load fails.
                if (clearImage)
                    try {
                        ((MnoZoomImageView) binding.secondView).setImageBitmap(null);
                    } catch (Exception e) {
                    }
                else {
                    Glide.with(this)
                            .load(imageUrl)
                            .placeholder(R.drawable.ic_place_holder)
                            .error(R.drawable.ic_place_holder)
                            .into((MnoZoomImageView) binding.secondView);
                }

                ((ImageButton) binding.firstView).setOnClickListener(new ClickDispatcher(6, this));
                return;
            }
        }
        // A required view is missing from the inflated layout
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
