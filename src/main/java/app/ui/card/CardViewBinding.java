package app.ui.card;

import android.view.View;

/**
 * Binding shared by the layouts built with seven views and a kind: contact us (1), notification
 * detail (2), payment (3), article row (4), audio row (5), contact row (6) and payment method row (7).
 * The rows keep their views as primaryView, secondaryView, bodyView and headerView (arguments 3 to 6);
 * the screens name their slots after their content. Fields are Object; callers cast them.
 */
public final class CardViewBinding {

    public final int kind;
    public final Object root;
    public Object primaryView, secondaryView, bodyView, headerView, button;
    public Object header, contactList, socialList, icon, createdTime, longDesc, buttons, recyclerView, paymentGuide;

    public CardViewBinding(Object root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, int kind) {
        this.kind = kind;
        this.root = root;
        switch (kind) {
            case 1: // contact us: (root, image, root, contact list, social list, toolbar, text)
                contactList = a3;
                socialList = a4;
                header = a5;
                break;
            case 2: // notification detail: (root, scroll, icon, root, toolbar, created time, long text)
                icon = a2;
                header = a4;
                createdTime = a5;
                longDesc = a6;
                break;
            case 3: // payment: (root, button bar, title, guide, root, method list, toolbar)
                buttons = a1;
                paymentGuide = a3;
                recyclerView = a5;
                header = a6;
                break;
            default: // rows
                button = a1;
                primaryView = a3;
                secondaryView = a4;
                bodyView = a5;
                headerView = a6;
                break;
        }
    }

    public View getRoot() {
        return (View) root;
    }
}
