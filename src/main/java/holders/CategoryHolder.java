package holders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentano.customer.R;

/**
 * Binding shared by several small layouts: the toolbar include (kind {@link #TOOLBAR}), the
 * two-button bar include (kind {@link #BUTTONS}) and the screens and rows built with
 * (root, first, second, third, kind). The fields are Object, as in ThemeStyles: callers cast them
 * to the view type of the layout that built the holder, and several names stand for one slot.
 */
public final class CategoryHolder {

    /** Kind of the toolbar include: title text and Toolbar. */
    public static final int TOOLBAR = 1;
    /** Kind of the button bar include: primary (confirm) and secondary (cancel) button. */
    public static final int BUTTONS = 2;

    public final int kind;
    public final Object root;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    /** Toolbar include: the title text under every name its callers use. */
    public Object titleView, titleText, categoryTitle, title, label;
    /** Toolbar include: the Toolbar; button bar: the primary button under toolbar and primary. */
    public Object toolbar, toolbarView, primary;
    /** Button bar: the secondary button. */
    public Object secondary, secondaryView;
    /** Toolbar include: title / toolbar; kind 9: toolbar holder / list; kind 13: header / list. */
    public Object header, content, recyclerView;

    public CategoryHolder(Object root, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.root = root;
        this.firstView = first;
        this.secondView = second;
        this.thirdView = third;
        switch (kind) {
            case TOOLBAR:
                titleView = titleText = categoryTitle = title = label = header = first;
                toolbar = toolbarView = primary = content = second;
                break;
            case BUTTONS:
                primary = toolbar = first;
                secondary = secondaryView = second;
                break;
            case 9: // notification list: (root, root, list, toolbar holder)
                content = second;
                header = third;
                break;
            case 13: // profile tab: (root, card, header styles, menu list)
                header = second;
                recyclerView = third;
                break;
            case 14: // category row: (card, content, card, title)
                titleView = third;
                break;
            default:
                break;
        }
    }

    /** The root of a screen-level holder (kinds 9 to 13). */
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) root;
    }

    /** Binds the toolbar include (layout include_toolbar; its root is an AppBarLayout). */
    public static CategoryHolder bind(View view) {
        return new CategoryHolder(view, require(view, R.id.tvToolbarTitle), require(view, R.id.tbToolbar), null, TOOLBAR);
    }

    /** Same as {@link #bind(View)}, under the name some screens use. */
    public static CategoryHolder bindToolbar(View view) {
        return bind(view);
    }

    /** Binds the two-button bar include (layout include_buttons). */
    public static CategoryHolder bindButtons(View view) {
        return new CategoryHolder(view, require(view, R.id.btnPrimary), require(view, R.id.btnSecondary), null, BUTTONS);
    }

    static View require(View root, int id) {
        View child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return child;
    }
}
