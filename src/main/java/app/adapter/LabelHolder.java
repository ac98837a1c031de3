package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentano.customer.R;

public final class LabelHolder {
    public final AppCompatTextView textView;

    public LabelHolder(View row) {
        // The row must contain a text view with id holder. A view of another type fails at the
        // cast, before the null check runs.
        View view = row.findViewById(R.id.holder);
        AppCompatTextView text = (AppCompatTextView)view;
        Intrinsics.checkNotNull(view);
        this.textView = text;
    }
}
