package app.ui.list;

import android.view.View;

import com.zentano.customer.R;

/**
 * Binding of the one-button bar include (layout include_bottom_button: a ConstraintLayout holding
 * one MaterialButton) and of the rows built with (root, root, content, kind): the plan row (kind 13,
 * content is the plan name) and the media group row (kind 12, content is the media list).
 * Fields are Object; callers cast them to the layout's view types.
 */
public final class ButtonsBinding {

    /** Kind of the bottom-button include. */
    public static final int BUTTON_BAR = 1;

    public final int kind;
    public final Object root;
    public final Object contentView;
    /** Bottom-button include: the bar and its button under the names the callers use. */
    public Object container, button, submitButton;

    public ButtonsBinding(Object root, Object rootAgain, Object content, int kind) {
        this.kind = kind;
        this.root = root;
        this.contentView = content;
        if (kind == BUTTON_BAR) {
            container = root;
            button = submitButton = content;
        }
    }

    /** Binds the bottom-button include. */
    public static ButtonsBinding bind(View view) {
        View button = view.findViewById(R.id.btnBottom);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnBottom));
        }
        return new ButtonsBinding(view, view, button, BUTTON_BAR);
    }
}
