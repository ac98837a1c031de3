package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the two consultation rows: the replied row (item_consultation_replied: name,
 * category, topic and one button) and the requested row (item_consultation_requested: name,
 * category, topic and the payment-status button). Text views come in id order; fields are Object
 * and callers cast them.
 */
public final class ConsultationHolder {

    public final MaterialCardView root;
    public final Object actionButton;
    public Object nameView, categoryView, titleView, topicView, detailView;

    /** Replied row. */
    public ConsultationHolder(MaterialCardView root, MaterialButton button, MaterialCardView card,
                              AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3,
                              AppCompatTextView t1106, AppCompatTextView t1124, AppCompatTextView t1143,
                              AppCompatTextView category, AppCompatTextView name, AppCompatTextView topic) {
        this.root = root;
        this.actionButton = button;
        this.nameView = name;
        this.categoryView = category;
        this.detailView = topic;
    }

    /** Requested row. */
    public ConsultationHolder(MaterialCardView root, MaterialButton statusButton, MaterialButton button2,
                              MaterialCardView card, AppCompatTextView t1106, AppCompatTextView t1124,
                              AppCompatTextView statusLabel, AppCompatTextView t1140, AppCompatTextView t1143,
                              AppCompatTextView category, AppCompatTextView name, AppCompatTextView topic) {
        this.root = root;
        this.actionButton = statusButton;
        this.titleView = name;
        this.detailView = category;
        this.topicView = topic;
    }

    public View getRoot() {
        return root;
    }
}
