package app.ui.card;

/**
 * Binding of the profile menu row (layout item_profile_menu): the card, its icon and its name.
 * Fields are Object; callers cast them.
 */
public final class ProfileBinding {

    public final Object root;
    public final Object imageView;
    public final Object nameView;
    public final Object childView;

    public ProfileBinding(Object root, Object innerCard, Object rootAgain, Object imageView, Object nameView, Object childView) {
        this.root = root;
        this.imageView = imageView;
        this.nameView = nameView;
        this.childView = childView;
    }
}
