/*
 * Collects the views of a screen into final fields: a scroll container, four buttons, two cards, a
 * header, a list, tabs, a label and a pager. The constructor only stores what it is given, so any
 * link between tabs, pager and buttons is made by the code that uses this binding.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/** Binding for the screen with a pager, tabs, a list and four buttons. */
public final class MainBinding {

    public final NestedScrollView scrollView;
    public final MaterialButton firstTabButton;
    public final MaterialButton secondTabButton;
    public final MaterialButton thirdTabButton;
    public final MaterialButton fourthTabButton;
    /**
     * header is a ThemeStyles, and every field of that class is an Object, so code reading it must
     * cast each slot to the type that ThemeStyles' constructor stored there.
     */
    public final ThemeStyles header;
    public final RecyclerView list;
    public final TabLayout tabs;
    public final AppCompatTextView label;
    public final ViewPager pager;

    /**
     * Four MaterialButton and two MaterialCardView parameters share types, so argument order alone
     * decides which button is first to fourth and which card is top or bottom.
     */
    public MainBinding(
        NestedScrollView scrollView,
        MaterialButton firstTabButton,
        MaterialButton secondTabButton,
        MaterialButton thirdTabButton,
        MaterialButton fourthTabButton,
        MaterialCardView topCard,
        MaterialCardView bottomCard,
        ThemeStyles header,
        RecyclerView list,
        TabLayout tabs,
        AppCompatTextView label,
        ViewPager pager
    ) {
        this.scrollView = scrollView;
        this.firstTabButton = firstTabButton;
        this.secondTabButton = secondTabButton;
        this.thirdTabButton = thirdTabButton;
        this.fourthTabButton = fourthTabButton;
        this.tabs = tabs;
        this.label = label;
        this.pager = pager;
        this.list = list;
        this.header = header;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
    }

    /**
     * These fields are declared after the constructor but are still assigned in it, because Java
     * lets a constructor set a final field wherever that field appears in the class.
     */
    public final MaterialCardView topCard;
    public final MaterialCardView bottomCard;
}
