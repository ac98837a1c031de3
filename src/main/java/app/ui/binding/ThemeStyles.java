/*
 * Serves as a container of eight Object slots that are filled in two ways. The Context constructor
 * resolves the calendar style from the theme, loads seven style resources through ResourceLoader
 * and builds a Paint from one colour. The four view constructors each store a layout's views into
 * the same slots in their own order. bind fills the first view form from a card's required
 * children and fails with the id of the first child it cannot find.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

import app.ui.list.ButtonsBinding;

import f2.StyleableAttrs;

import j.ResourceLoader;

import holders.CategoryHolder;

import Q1.ColorResolver;

/**
 * View holder shared by several layouts; the Context constructor instead reads
 * styles and a paint colour from the theme.
 */
public final class ThemeStyles {

    /**
     * A slot's type depends on the constructor that filled it. For example, iconView holds an
     * image view in one view form, a ConstraintLayout in the other three and a loaded style in the
     * Context form, so a cast is only valid once you know which constructor built the instance.
     */
    public final Object cardFirst;
    public final Object buttonStart;
    public final Object cardThird;
    public final Object cardFourth;
    public final Object iconView;
    public final Object labelView;
    public final Object textSecond;
    /**
     * paint is a Paint only when the Context constructor built the instance; the view forms put an
     * AppCompatTextView or a CategoryHolder there.
     */
    public final Object paint;

    public ThemeStyles(Context context) {
        // The attribute's data is taken on the next line as the style resource id whose attributes
        // are read.
        TypedValue value = util.Lookups.themeAttribute(com.google.android.material.R.attr.materialCalendarStyle, context,
                com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName());
        TypedArray ta = context.obtainStyledAttributes(value.data, StyleableAttrs.THEME_STYLEABLE);
        // Each slot reads a fixed index of THEME_STYLEABLE: 4 here, then 2, 3, 5, 9, 8 and 10
        // below. getResourceId returns the default 0 when an index is not set in the style.
        this.cardFirst = ResourceLoader.load(context, ta.getResourceId(4, 0));
        this.textSecond = ResourceLoader.load(context, ta.getResourceId(2, 0));
        this.buttonStart = ResourceLoader.load(context, ta.getResourceId(3, 0));
        this.cardThird = ResourceLoader.load(context, ta.getResourceId(5, 0));
        // Index 7 is read as a colour list rather than as a resource id; only its default colour
        // is used, to colour the Paint below.
        ColorStateList resolve = ColorResolver.resolve(context, ta, 7);
        this.cardFourth = ResourceLoader.load(context, ta.getResourceId(9, 0));
        this.iconView = ResourceLoader.load(context, ta.getResourceId(8, 0));
        this.labelView = ResourceLoader.load(context, ta.getResourceId(10, 0));
        Paint paint = new Paint();
        paint.setColor(resolve.getDefaultColor());
        this.paint = paint;
        // The array is recycled only after every read, including the read done inside
        // ColorResolver, because a TypedArray must not be used after recycle.
        ta.recycle();
    }

    /**
     * Maps root to cardFirst, startButton to buttonStart, topCard to cardThird and card to
     * cardFourth. The icon and the three texts then go, in order, into iconView, labelView,
     * textSecond and paint.
     */
    public ThemeStyles(
        MaterialCardView root,
        MaterialButton startButton,
        MaterialCardView topCard,
        MaterialCardView card,
        AppCompatImageView icon,
        AppCompatTextView firstText,
        AppCompatTextView secondText,
        AppCompatTextView thirdText
    ) {
        this.cardFirst = root;
        this.buttonStart = startButton;
        this.cardThird = topCard;
        this.cardFourth = card;
        this.iconView = icon;
        this.labelView = firstText;
        this.textSecond = secondText;
        this.paint = thirdText;
    }

    /**
     * Here the slots carry other views: root goes to iconView, the button to cardFirst, the three
     * texts to buttonStart, cardThird and cardFourth, and the list to textSecond.
     */
    public ThemeStyles(
        ConstraintLayout root,
        MaterialButton button,
        AppCompatTextView firstText,
        AppCompatTextView secondText,
        AppCompatTextView thirdText,
        ConstraintLayout content,
        RecyclerView list,
        CategoryHolder holder
    ) {
        this.iconView = root;
        this.cardFirst = button;
        this.buttonStart = firstText;
        this.cardThird = secondText;
        this.cardFourth = thirdText;
        this.labelView = content;
        this.textSecond = list;
        this.paint = holder;
    }

    /**
     * The parameter types match the first view form except for the second one, but the mapping
     * differs: root goes to iconView and the icon goes to cardFourth.
     */
    public ThemeStyles(
        MaterialCardView card,
        ConstraintLayout root,
        MaterialCardView firstCard,
        MaterialCardView secondCard,
        AppCompatImageView icon,
        AppCompatTextView firstText,
        AppCompatTextView secondText,
        AppCompatTextView thirdText
    ) {
        this.cardFirst = card;
        this.iconView = root;
        this.buttonStart = firstCard;
        this.cardThird = secondCard;
        this.cardFourth = icon;
        this.labelView = firstText;
        this.textSecond = secondText;
        this.paint = thirdText;
    }

    /**
     * drawer and drawerLayout are both DrawerLayout and land in cardFirst and buttonStart, so
     * argument order alone decides which slot holds which.
     */
    public ThemeStyles(
        DrawerLayout drawer,
        BottomNavigationView bottomNav,
        ButtonsBinding buttons,
        ConstraintLayout content,
        DrawerLayout drawerLayout,
        FragmentContainerView navHost,
        NavigationView navView,
        CategoryHolder holder
    ) {
        this.cardFirst = drawer;
        this.cardThird = bottomNav;
        this.cardFourth = buttons;
        this.iconView = content;
        this.buttonStart = drawerLayout;
        this.labelView = navHost;
        this.textSecond = navView;
        this.paint = holder;
    }

    /**
     * Looks up six children in a fixed order and sets i to each child's id before looking it up.
     * When a lookup returns null, the nested ifs fall through, so the exception names exactly the
     * first missing child. The root is cast to MaterialCardView only after the button and the
     * inner card are found.
     */
    public static ThemeStyles bind(View view) {
        int i = 2131230829;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230829);
        if (materialButton != null) {
            i = 2131230917;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131230917);
            if (cardView != null) {
                // The root card is passed as both the first and the fourth argument, so cardFirst
                // and cardFourth refer to the same view, while the child card that was found goes
                // to cardThird.
                MaterialCardView materialCardView = (MaterialCardView) view;
                i = 2131231090;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231090);
                if (appCompatImageView != null) {
                    i = 2131231494;
                    AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231494);
                    if (firstText != null) {
                        i = 2131231509;
                        AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231509);
                        if (secondText != null) {
                            i = 2131231511;
                            AppCompatTextView thirdText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231511);
                            if (thirdText != null) {
                                return new ThemeStyles(
                                    materialCardView,
                                    materialButton,
                                    cardView,
                                    materialCardView,
                                    appCompatImageView,
                                    firstText,
                                    secondText,
                                    thirdText
                                );
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
