/*
 * Extends the AppCompat text view with a configurable visible line count and a colour for a
 * see-more marker, which can be changed after construction. setShowingLine is the entry point: it
 * limits the view to the given number of lines and registers a global layout listener that is
 * handed this view. The lifecycle overrides only forward to the superclass.
 */
package com.zentano.customer.seemore;

import listeners.SeeMoreDelegate;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentano.customer.models.ArticlesVO;

import i.SeeMoreRunnable;

public final class ShowMoreTextView extends AppCompatTextView {
    public static final String TAG;
    public ArticlesVO article;
    public boolean expanded;
    public final String ellipsis;
    public SeeMoreDelegate listener;
    public int maxLines;
    public final int minLines;
    public String seeMoreText;
    public int showMoreColor;

    static {
        String name = ShowMoreTextView.class.getName();
        TAG = name;
    }

    public ShowMoreTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.maxLines = 1;
        this.seeMoreText = "See More >>";
        this.ellipsis = "... ";
        this.minLines = 1;
        // Opaque red.
        this.showMoreColor = Color.RED;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    public final void setShowMoreColor(int color) {
        this.showMoreColor = color;
    }

    public final void setShowingLine(int lineCount) {
        // Only zero is rejected here. The exception is caught at once and its stack trace is
        // printed, then the method returns without changing maxLines or adding a listener.
        // Negative counts are not checked.
        if (lineCount == 0) {
            try {
                Exception e = new Exception("Line Number cannot be 0");
                throw e;
            } catch (Exception e2) {

                e2.printStackTrace();
                return;
            }
        }
        this.maxLines = lineCount;
        setMaxLines(lineCount);
        // Each accepted call adds another layout listener, since none is removed here.
        getViewTreeObserver().addOnGlobalLayoutListener(new SeeMoreRunnable(4, this));
    }
}
