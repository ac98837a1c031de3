/*
 * Bundles a card, its icon and an int position into an immutable holder; the position is stored as
 * given, and nothing here checks or interprets it.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

/** Binding for a card with a single icon. */
public final class CardBinding {

    public final int position;
    public final MaterialCardView card;
    public final AppCompatImageView icon;

    public CardBinding(MaterialCardView card, AppCompatImageView icon, int position) {
        this.position = position;
        this.card = card;
        this.icon = icon;
    }
}
