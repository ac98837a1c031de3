package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentano.customer.R;

public final class CaptionHolder {
    public final AppCompatTextView textView;

    public CaptionHolder(View row) {
        // The row must contain a text view with id holder. The cast runs before the null check, so a view
        // of another type fails at the cast.
        View view = row.findViewById(R.id.holder);
        AppCompatTextView text = (AppCompatTextView)view;
        Intrinsics.checkNotNull(view);
        this.textView = text;
    }
}
