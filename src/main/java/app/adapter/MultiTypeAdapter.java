/*
 * Creates one kind of card row for each adapter instance. The constructor that is called fixes
 * viewType and stores the matching delegate. createViewHolder later uses that viewType to pick a
 * layout, look up its required child views, wrap them in the matching binding object and pair it
 * with the delegate in a MultiTypeViewHolder. Items then reach each holder through the base
 * class's bind call. A missing child view stops holder creation with a NullPointerException naming
 * that view's resource, and the delegate cast in each branch requires viewType and delegate type
 * to agree.
 */
package app.adapter;

import app.ui.binding.ConsultationHolder;
import app.ui.binding.ThemeStyles;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ui.card.CardViewBinding;
import app.ui.card.ProfileBinding;

import holders.CategoryHolder;


import delegates.CategoryActivityRef;
import delegates.ConsultationCallback;
import delegates.SelectedCategoryActivityRef;
import delegates.NotificationActivityRef;
import delegates.PaymentActivityRef;
import delegates.ProfileDelegate;
import app.ui.list.ButtonsBinding;
import viewholders.BindableViewHolder;
import viewholders.MultiTypeViewHolder;

public final class MultiTypeAdapter extends BaseListAdapter {
    /**
     * Its runtime type depends on viewType. 0 is CategoryActivityRef, 1 NotificationActivityRef, 2
     * PaymentActivityRef, 3 SelectedCategoryActivityRef, 4 ProfileDelegate, and every other value is
     * ConsultationCallback. createViewHolder casts it to the matching type.
     */
    public final Object delegate;
    /**
     * Replaced on every createViewHolder call, so it refers only to the binding of the most
     * recently created holder, not to any particular row; it stays null until the first holder is
     * made.
     */
    public Object binding;
    /**
     * Set once in the constructor; every holder this adapter makes uses the layout for this value,
     * whatever item type the RecyclerView asks for.
     */
    public final int viewType;

    /**
     * Each single-argument constructor sets viewType before the null check, then stores the
     * delegate; a null delegate throws, so no adapter is built. This one gives type 4, the profile
     * card with an inner card, an image, a text view and one more child view.
     */
    public MultiTypeAdapter(ProfileDelegate profileDelegate) {
        this.viewType = 4;
        Intrinsics.checkNotNullParameter(profileDelegate, "mDelegate");
        this.delegate = profileDelegate;
    }

    /**
     * Type 1 rows use the layout with an inner constraint layout, an inner card, an image and
     * three text views.
     */
    public MultiTypeAdapter(NotificationActivityRef notificationActivityRef) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(notificationActivityRef, "mDelegate");
        this.delegate = notificationActivityRef;
    }

    /**
     * Type 2 rows use the layout that starts with a button, followed by a constraint layout, an
     * inner card, an image and two text views.
     */
    public MultiTypeAdapter(PaymentActivityRef paymentActivityRef) {
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(paymentActivityRef, "mDelegate");
        this.delegate = paymentActivityRef;
    }

    /**
     * Type 0 rows use the smallest multi-view layout: a constraint layout and one text view inside
     * the root card.
     */
    public MultiTypeAdapter(CategoryActivityRef categoryActivityRef) {
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(categoryActivityRef, "delegate");
        this.delegate = categoryActivityRef;
    }

    /**
     * Type 3 rows need only a single text view inside the root card.
     */
    public MultiTypeAdapter(SelectedCategoryActivityRef selectedCategoryActivityRef) {
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(selectedCategoryActivityRef, "delegate");
        this.delegate = selectedCategoryActivityRef;
    }

    /**
     * itemType is ignored: the RecyclerView is passed on as a plain ViewGroup and the layout comes
     * from the fixed viewType field, so every row of this adapter gets the same layout.
     */
    @Override
    public final RecyclerView.ViewHolder f(RecyclerView recyclerView, int itemType) {
        return createViewHolder(recyclerView);
    }

    /**
     * Each branch inflates its layout with attachToRoot false, so the RecyclerView attaches the
     * row itself, then looks up required children in a fixed order and returns as soon as all are
     * found; any null lookup skips straight to that branch's throw.
     */
    public final BindableViewHolder createViewHolder(ViewGroup viewGroup) {
        int viewType = this.viewType;
        if (viewType == 0) {
            // Repeated in every branch; a null parent throws here, before anything is inflated.
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131427411, viewGroup, false);
            // Holds the ID of the lookup in progress so the throw can name the absent child. For
            // example, if the constraint layout is found but the text view is not, missingId has
            // already moved to the text view's ID when the throw runs.
            int missingId = 2131230873;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131230873);
            if (constraintLayout != null) {
                // The inflated root must itself be a MaterialCardView or this cast throws; the
                // same view appears twice among the CategoryHolder arguments.
                MaterialCardView materialCardView = (MaterialCardView) itemView;
                missingId = 2131231535;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231535);
                if (appCompatTextView != null) {
                    this.binding = new CategoryHolder(materialCardView, constraintLayout, materialCardView, appCompatTextView, 14);
                    Object holderBinding = this.binding;
                    Intrinsics.checkNotNull(holderBinding);
                    return new MultiTypeViewHolder((CategoryHolder) holderBinding, (CategoryActivityRef) this.delegate);
                }
            }
            // getResourceName turns the recorded numeric ID into its resource name for the
            // message; it throws Resources.NotFoundException if no resource has that ID.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else if (viewType == 1) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131427420, viewGroup, false);
            int missingId = 2131230880;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131230880);
            if (constraintLayout != null) {
                // Unlike the other branches, this one sets missingId inside the failure path for
                // the card and image lookups but ahead of the lookup for the text views; either
                // way the throw reports the first ID that was not found.
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(itemView, 2131230917);
                if (materialCardView == null) {
                    missingId = 2131230917;
                } else {
                    // The root card is a separate view from the inner card found by ID above, and
                    // ThemeStyles receives both.
                    MaterialCardView rootCard = (MaterialCardView) itemView;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131231073);
                    if (appCompatImageView == null) {
                        missingId = 2131231073;
                    } else {
                        missingId = 2131231499;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231499);
                        if (appCompatTextView != null) {
                            missingId = 2131231500;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231500);
                            if (appCompatTextView2 != null) {
                                missingId = 2131231519;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231519);
                                if (appCompatTextView3 != null) {
                                    // rootCard is passed twice, as the first and fourth
                                    // ThemeStyles arguments.
                                    this.binding = new ThemeStyles(rootCard, constraintLayout, materialCardView, rootCard, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                    Object holderBinding = this.binding;
                                    Intrinsics.checkNotNull(holderBinding);
                                    // The cast matches the delegate stored by the
                                    // NotificationActivityRef constructor, the single-argument one
                                    // that sets type 1.
                                    return new MultiTypeViewHolder((ThemeStyles) holderBinding, (NotificationActivityRef) this.delegate);
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else if (viewType == 2) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // Here the root is cast only after every child is found, so a missing child is
            // reported before the root's type is ever checked.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131427421, viewGroup, false);
            int missingId = 2131230828;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(itemView, 2131230828);
            if (materialButton != null) {
                missingId = 2131230882;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131230882);
                if (constraintLayout != null) {
                    missingId = 2131230917;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(itemView, 2131230917);
                    if (materialCardView != null) {
                        missingId = 2131231073;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131231073);
                        if (appCompatImageView != null) {
                            missingId = 2131231500;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231500);
                            if (appCompatTextView != null) {
                                missingId = 2131231509;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231509);
                                if (appCompatTextView2 != null) {
                                    MaterialCardView rootCard = (MaterialCardView) itemView;
                                    // The same CardViewBinding constructor is used by
                                    // ShowMoreAdapter with a different argument order and a
                                    // trailing 4; here the button comes second and the trailing
                                    // value is 7.
                                    this.binding = new CardViewBinding(rootCard, materialButton, constraintLayout, materialCardView, appCompatImageView, appCompatTextView, appCompatTextView2, 7);
                                    Object holderBinding = this.binding;
                                    Intrinsics.checkNotNull(holderBinding);
                                    return new MultiTypeViewHolder((CardViewBinding) holderBinding, (PaymentActivityRef) this.delegate);
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else if (viewType == 3) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // With only one child to find, this branch names the text view's ID directly in its
            // throw instead of tracking missingId.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131427422, viewGroup, false);
            MaterialCardView materialCardView = (MaterialCardView) itemView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231531);
            if (appCompatTextView != null) {
                // The root card fills both of the first two ButtonsBinding arguments.
                this.binding = new ButtonsBinding(materialCardView, materialCardView, appCompatTextView, 13);
                Object holderBinding = this.binding;
                Intrinsics.checkNotNull(holderBinding);
                return new MultiTypeViewHolder((ButtonsBinding) holderBinding, (SelectedCategoryActivityRef) this.delegate);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131231531)));
        } else if (viewType == 4) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // Type 4 needs an inner card, an image, a text view and a fourth child; that last
            // lookup keeps the plain View type, so no cast can fail there.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131427423, viewGroup, false);
            int missingId = 2131230917;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(itemView, 2131230917);
            if (materialCardView != null) {
                MaterialCardView rootCard = (MaterialCardView) itemView;
                missingId = 2131231073;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131231073);
                if (appCompatImageView != null) {
                    missingId = 2131231519;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231519);
                    if (appCompatTextView != null) {
                        missingId = 2131231545;
                        View childView = ViewBindings.findChildViewById(itemView, 2131231545);
                        if (childView != null) {
                            // rootCard is passed twice, as the first and third ProfileBinding
                            // arguments.
                            this.binding = new ProfileBinding(rootCard, materialCardView, rootCard, appCompatImageView, appCompatTextView, childView);
                            Object holderBinding = this.binding;
                            Intrinsics.checkNotNull(holderBinding);
                            return new MultiTypeViewHolder((ProfileBinding) holderBinding, (ProfileDelegate) this.delegate);
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else if (viewType == 5) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // Type 5 is the first of two ConsultationHolder layouts: one button, three images and
            // six text views, ten lookups in sequence.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131427424, viewGroup, false);
            int missingId = 2131230845;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(itemView, 2131230845);
            if (materialButton != null) {
                MaterialCardView rootCard = (MaterialCardView) itemView;
                missingId = 2131231066;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131231066);
                if (appCompatImageView != null) {
                    missingId = 2131231079;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131231079);
                    if (appCompatImageView2 != null) {
                        missingId = 2131231088;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131231088);
                        if (appCompatImageView3 != null) {
                            missingId = 2131231106;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231106);
                            if (appCompatTextView != null) {
                                missingId = 2131231124;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231124);
                                if (appCompatTextView2 != null) {
                                    missingId = 2131231143;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231143);
                                    if (appCompatTextView3 != null) {
                                        missingId = 2131231495;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231495);
                                        if (appCompatTextView4 != null) {
                                            missingId = 2131231509;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231509);
                                            if (appCompatTextView5 != null) {
                                                missingId = 2131231521;
                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231521);
                                                if (appCompatTextView6 != null) {
                                                    // Twelve arguments, with rootCard in the first and
                                                    // third positions.
                                                    this.binding = new ConsultationHolder(rootCard, materialButton, rootCard, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
                                                    Object holderBinding = this.binding;
                                                    Intrinsics.checkNotNull(holderBinding);
                                                    // Uses the two-argument MultiTypeViewHolder
                                                    // constructor, unlike the fallback branch below.
                                                    return new MultiTypeViewHolder((ConsultationHolder) holderBinding, (ConsultationCallback) this.delegate);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else {
            // Every viewType outside 0 to 5, including 6 and negative values, ends here: a layout
            // with two buttons and eight text views.
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131427425, viewGroup, false);
            int missingId = 2131230838;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(itemView, 2131230838);
            if (materialButton != null) {
                missingId = 2131230839;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(itemView, 2131230839);
                if (materialButton2 != null) {
                    MaterialCardView rootCard = (MaterialCardView) itemView;
                    missingId = 2131231106;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231106);
                    if (appCompatTextView != null) {
                        missingId = 2131231124;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231124);
                        if (appCompatTextView2 != null) {
                            missingId = 2131231128;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231128);
                            if (appCompatTextView3 != null) {
                                missingId = 2131231140;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231140);
                                if (appCompatTextView4 != null) {
                                    missingId = 2131231143;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231143);
                                    if (appCompatTextView5 != null) {
                                        missingId = 2131231495;
                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231495);
                                        if (appCompatTextView6 != null) {
                                            missingId = 2131231509;
                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231509);
                                            if (appCompatTextView7 != null) {
                                                missingId = 2131231521;
                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131231521);
                                                if (appCompatTextView8 != null) {
                                                    // Same argument count as type 5, but the second and
                                                    // third positions hold the two buttons and rootCard
                                                    // moves to the fourth.
                                                    this.binding = new ConsultationHolder(rootCard, materialButton, materialButton2, rootCard, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8);
                                                    Object holderBinding = this.binding;
                                                    Intrinsics.checkNotNull(holderBinding);
                                                    // The extra 0 selects the three-argument
                                                    // MultiTypeViewHolder constructor, unlike type 5.
                                                    return new MultiTypeViewHolder((ConsultationHolder) holderBinding, (ConsultationCallback) this.delegate, 0);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Takes the row type from the caller: 5 picks the first ConsultationHolder layout and any
     * value outside 0 to 5 picks the second. createViewHolder casts delegate by viewType, so
     * passing 0 to 4 here makes that cast throw ClassCastException on the first holder, unless the
     * callback also implements the type that branch expects.
     */
    public MultiTypeAdapter(ConsultationCallback consultationCallback, int viewType) {
        this.viewType = viewType;
        if (this.viewType != 6) {
            Intrinsics.checkNotNullParameter(consultationCallback, "delegate");
            this.delegate = consultationCallback;
            return;
        }
        Intrinsics.checkNotNullParameter(consultationCallback, "delegate");
        this.delegate = consultationCallback;
    }
}
