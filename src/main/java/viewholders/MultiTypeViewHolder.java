/*
 * One holder class serves eleven row kinds. Each constructor stores its binding and delegate as
 * plain Objects and fixes viewType. bind switches on viewType to cast the binding and the item
 * back to the matching types, so a holder built for one kind must only be bound with that kind's
 * item, or a cast throws ClassCastException. Each kind fills text and Glide images with
 * placeholders, and registers a ClickActionListener carrying this holder, a fixed code and the
 * item. Kinds 8 and 9 continue in bindConsultation, and kinds 3 and 10 in bindContact; both
 * methods switch on viewType again.
 */
package viewholders;

import app.adapter.ReplyMediaAdapter;
import app.compat.ContextHelper;
import app.ui.binding.CardBinding;
import app.ui.binding.ConsultationHolder;
import app.ui.binding.ThemeStyles;
import app.ui.binding.TransportJob;
import app.ui.handlers.ClickActionListener;

import runtime.NullChecks;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentano.customer.R;
import com.zentano.customer.models.CategoryVO;
import com.zentano.customer.models.ConsultationVO;
import com.zentano.customer.models.ContactVO;
import com.zentano.customer.models.MediaVO;
import com.zentano.customer.models.NotificationVO;
import com.zentano.customer.models.PaymentMethodVO;
import com.zentano.customer.models.PlanVO;
import com.zentano.customer.models.ProfileVO;
import com.zentano.customer.models.ReplyVO;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.T1_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import delegates.CategoryActivityRef;
import delegates.ConsultationCallback;
import delegates.ContactDelegate;
import delegates.SelectedCategoryActivityRef;
import delegates.MediaDelegate;
import delegates.NotificationActivityRef;
import delegates.PaymentActivityRef;
import delegates.ProfileDelegate;

import androidx.core.text.HtmlCompat;

import app.ui.list.ButtonsBinding;

import app.ui.card.CardViewBinding;
import app.ui.card.ProfileBinding;

import holders.CategoryHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MultiTypeViewHolder extends BindableViewHolder {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Stored untyped; within this class only kind 2 casts it back, to MediaDelegate.
     */
    @NonNull
    public final Object delegate;
    /**
     * The binding for this row; its concrete type is fixed by the constructor and must match the
     * cast made in bind.
     */
    @NonNull
    public final Object holder;
    /**
     * Set once by each constructor to a value from 0 to 10, and read by bind, bindConsultation and
     * bindContact.
     */
    public final int viewType;

    /**
     * Payment-method row of kind 5; the root of the CardViewBinding becomes the item view.
     */
    public MultiTypeViewHolder(@NonNull CardViewBinding holder, @NonNull PaymentActivityRef delegate) {
        super(holder.getRoot());
        this.viewType = 5;
        NullChecks.checkNotNullParameter("mDelegate", delegate);
        this.holder = holder;
        this.delegate = delegate;
    }

    @Override
    public void bind(int position, Object data) {
        // Cases 0 to 9 are handled here or forwarded. Since no constructor sets any other value,
        // only kind 10 reaches default.
        switch (this.viewType) {
            case 0:
                CategoryVO categoryVO = (CategoryVO) data;
                NullChecks.checkNotNullParameter("data", categoryVO);
                // Category rows set only the title and a click listener with code 4 on the root
                // card.
                CategoryHolder holder = (CategoryHolder) this.holder;
                ((AppCompatTextView) holder.titleView).setText(categoryVO.getTitle());
                View v;
                switch (holder.kind) {
                    case 14:
                        v = (MaterialCardView) holder.root;
                        break;
                    default:
                        v = (MaterialCardView) holder.root;
                }
                v.setOnClickListener(new ClickActionListener(this, 4, categoryVO));

                return;
            case 1:
                MediaVO mediaVO = (MediaVO) data;
                NullChecks.checkNotNullParameter("data", mediaVO);
                CardBinding fileListHolder = (CardBinding) this.holder;
                int path = fileListHolder.position;

                // The media file itself is loaded as the icon, with the download drawable shown
                // while loading or on error.
                Glide.with(fileListHolder.card.getContext())
                        .load(mediaVO.getMediaFile())
                        .placeholder(R.drawable.file_download)
                        .error(R.drawable.file_download)
                        .into(fileListHolder.icon);

                fileListHolder.icon.setOnClickListener(new ClickActionListener(this, 5, mediaVO));


                return;
            case 2:
                ReplyVO replyVO = (ReplyVO) data;
                NullChecks.checkNotNullParameter("data", replyVO);
                TransportJob contentHolder = (TransportJob) this.holder;

                // String.valueOf makes a null answer the text "null". Flag 0 is HtmlCompat's
                // legacy mode, so the answer is parsed as HTML before display.
                TextView textView = (AppCompatTextView) contentHolder.config;
                String answer = String.valueOf(replyVO.getAnswer());
                textView.setText(HtmlCompat.fromHtml(answer, 0));


                // The list must be non-null for the loop below; an empty list yields no groups and
                // an empty media adapter.
                List<MediaVO> list = replyVO.getMediaList();

                ArrayList<List<MediaVO>> categorizedList = new ArrayList<>();
                List<MediaVO> tempList = new ArrayList<>();

                // Groups consecutive media of the same type into one list each
                for (int i = 0; i < list.size(); i++) {
                    // Each item's mainMediaType is set to its own mediaType; this is the field
                    // MediaGalleryViewHolder reads from a list's first item. Only neighbours are
                    // compared, so types A, A, B, A give the groups [A, A], [B], [A].
                    String currentCategory = list.get(i).getMediaType();
                    // The last item, or an item whose next neighbour has a different type, closes
                    // the current group; a matching neighbour only extends it.
                    if (list.size() > i + 1) {
                        if (NullChecks.areEqual(currentCategory, list.get(i + 1).getMediaType())) {
                            try {
                                list.get(i).setMainMediaType(list.get(i).getMediaType());
                                tempList.add(list.get(i));
                            } catch (Exception ignored) {
                            }
                        } else {
                            list.get(i).setMainMediaType(list.get(i).getMediaType());
                            tempList.add(list.get(i));
                            categorizedList.add(tempList);
                            tempList = new ArrayList<>();
                        }
                    } else {
                        list.get(i).setMainMediaType(list.get(i).getMediaType());
                        tempList.add(list.get(i));
                        categorizedList.add(tempList);
                        tempList = new ArrayList<>();
                    }
                }

                // The delegate stored by the TransportJob constructor is handed on to the reply
                // media adapter.
                MediaDelegate mediaDelegate = (MediaDelegate) this.delegate;
                NullChecks.checkNotNullParameter("delegate", mediaDelegate);

                ReplyMediaAdapter mediaAdapter = new ReplyMediaAdapter();
                mediaAdapter.delegate = mediaDelegate;
                RecyclerView view = (RecyclerView) contentHolder.encoding;
                view.getContext();
                view.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
                view.setAdapter(mediaAdapter);

                // The adapter receives the groups, one entry per run of equal media types.
                mediaAdapter.setItems(categorizedList);
                mediaAdapter.setItems(categorizedList);

                return;
            case 3:
                bindContact((ContactVO) data);

                return;
            case 4:
                NotificationVO notificationVO = (NotificationVO) data;
                NullChecks.checkNotNullParameter("data", notificationVO);
                // Title, created time and short description go into three text views; the icon
                // falls back to the notification logo.
                ThemeStyles notification_holder = (ThemeStyles) this.holder;
                ((AppCompatTextView) notification_holder.paint).setText(notificationVO.getTitle());
                ((AppCompatTextView) notification_holder.labelView).setText(notificationVO.getCreatedTime());
                ((AppCompatTextView) notification_holder.textSecond).setText(notificationVO.getShortDesc());


                // The first card is both the item view given to super and the click target, code
                // 7.
                MaterialCardView materialCardView = (MaterialCardView) notification_holder.cardFirst;

                Glide.with(materialCardView.getContext())
                        .load(notificationVO.getIconImage())
                        .placeholder(R.drawable.notification_default_logo)
                        .error(R.drawable.notification_default_logo)
                        .into((AppCompatImageView) notification_holder.cardFourth);
                materialCardView.setOnClickListener(new ClickActionListener(this, 7, notificationVO));


                return;
            case 5:
                PaymentMethodVO paymentMethodVO = (PaymentMethodVO) data;
                NullChecks.checkNotNullParameter("data", paymentMethodVO);
                // Name and account number fill the text views, the image goes to the secondary
                // view, and only the button takes clicks, with code 8.
                CardViewBinding payment_holder = (CardViewBinding) this.holder;
                ((AppCompatTextView) payment_holder.headerView).setText(paymentMethodVO.getName());
                ((AppCompatTextView) payment_holder.bodyView).setText(paymentMethodVO.getAccountNo());

                Glide.with(payment_holder.getRoot().getContext())
                        .load(paymentMethodVO.getImage())
                        .placeholder(R.drawable.notification_default_logo)
                        .error(R.drawable.notification_default_logo)
                        .into((AppCompatImageView) payment_holder.secondaryView);
                ((MaterialButton) payment_holder.button).setOnClickListener(new ClickActionListener(this, 8, paymentMethodVO));

                return;
            case 6:
                PlanVO planVO = (PlanVO) data;
                NullChecks.checkNotNullParameter("data", planVO);
                ButtonsBinding purpose_holder = (ButtonsBinding) this.holder;
                // For kind 6 the content view of ButtonsBinding is cast to a text view, whereas
                // MediaGalleryViewHolder casts the same field to a RecyclerView.
                TextView textView8 = (AppCompatTextView) purpose_holder.contentView;
                textView8.setText(planVO.getName());
                View v9;
                switch (purpose_holder.kind) {
                    case 12:
                        v9 = (MaterialCardView) purpose_holder.root;
                        break;
                    default:
                        v9 = (MaterialCardView) purpose_holder.root;
                }
                v9.setOnClickListener(new ClickActionListener(this, 9, planVO));


                return;
            case 7:
                ProfileVO profileVO = (ProfileVO) data;
                NullChecks.checkNotNullParameter("data", profileVO);
                // Profile rows set the name, an optional text color and the image, and make the
                // root card clickable with code 10.
                ProfileBinding profileBinding = (ProfileBinding) this.holder;
                ((AppCompatTextView) profileBinding.nameView).setText(profileVO.getName());


                // The color is applied only for a non-empty string. Color.parseColor throws
                // IllegalArgumentException on text it cannot parse; that is caught, so the name
                // keeps its current color.
                if (profileVO.getTextColor() != null && !profileVO.getTextColor().isEmpty()) {
                    try {
                        ((AppCompatTextView) profileBinding.nameView).setTextColor(Color.parseColor(profileVO.getTextColor()));
                    } catch (Exception ignored) {
                    }
                }

                Glide.with(((MaterialCardView) profileBinding.root).getContext())
                        .load(profileVO.getImagePath())
                        .placeholder(2131165519)
                        .error(2131165519)
                        .into((AppCompatImageView) profileBinding.imageView);
                ((MaterialCardView) profileBinding.root).setOnClickListener(new ClickActionListener(this, 10, profileVO));
                return;
            // Kinds 8 and 9 share the ConsultationVO cast and are split inside bindConsultation.
            case 8:
            case 9:
                bindConsultation((ConsultationVO) data);
                return;
            default:
                // Reached only by kind 10, whose binding is handled by bindContact's default
                // branch.
                bindContact((ContactVO) data);
        }
    }


    /**
     * Fills a consultation row. Kind 8 puts name, category and topic into the name, category and
     * detail views, and puts click code 11 on the action button. Any other kind fills the title,
     * detail and topic views, colors the button by payment status and makes the whole row
     * clickable with code 12.
     */
    public void bindConsultation(@NonNull ConsultationVO data) {
        switch (this.viewType) {
            case 8:
                NullChecks.checkNotNullParameter("data", data);
                ConsultationHolder consultation_type_holder = (ConsultationHolder) this.holder;
                ((AppCompatTextView) consultation_type_holder.nameView).setText(data.getName());
                ((AppCompatTextView) consultation_type_holder.categoryView).setText(data.getCategoryName());
                ((AppCompatTextView) consultation_type_holder.detailView).setText(data.getTopic());
                ((MaterialButton) consultation_type_holder.actionButton).setOnClickListener(new ClickActionListener(this, 11, data));
                return;
            default:
                NullChecks.checkNotNullParameter("data", data);
                ConsultationHolder consult_type_holder = (ConsultationHolder) this.holder;
                ((AppCompatTextView) consult_type_holder.titleView).setText(data.getName());
                ((AppCompatTextView) consult_type_holder.detailView).setText(data.getCategoryName());
                ((AppCompatTextView) consult_type_holder.topicView).setText(data.getTopic());


                // Statuses 2 and 3 pick their own stroke colors; every other status, unknown ones
                // included, uses R.color.orange_color_dark.
                switch (data.getPaymentStatus()) {
                    case 2:
                        ((MaterialButton) consult_type_holder.actionButton).setStrokeColor(ContextHelper.getColorStateList(consult_type_holder.getRoot().getContext(), R.color.blue_text_color_dark));
                        break;
                    case 3:
                        ((MaterialButton) consult_type_holder.actionButton).setStrokeColor(ContextHelper.getColorStateList(consult_type_holder.getRoot().getContext(), R.color.green_text_color));
                        break;
                    default:
                        ((MaterialButton) consult_type_holder.actionButton).setStrokeColor(ContextHelper.getColorStateList(consult_type_holder.getRoot().getContext(), R.color.orange_color_dark));
                }
                ((MaterialButton) consult_type_holder.actionButton).setText(data.getPaymentStatusDesc());
                // Unlike kind 8, the click listener here is on the root rather than on the button.
                consult_type_holder.getRoot().setOnClickListener(new ClickActionListener(this, 12, data));


        }
    }


    /**
     * Fills a contact row. Kind 3 uses a CardViewBinding with title, contact information, image
     * and click code 6. Any other kind, which in practice is kind 10, casts the binding to T1_2
     * and sets only the image and click code 13.
     */
    public void bindContact(@NonNull ContactVO data) {
        switch (this.viewType) {
            case 3:
                NullChecks.checkNotNullParameter("data", data);
                CardViewBinding contact_info_holder = (CardViewBinding) this.holder;
                ((AppCompatTextView) contact_info_holder.headerView).setText(data.getTitle());
                ((AppCompatTextView) contact_info_holder.bodyView).setText(data.getContactInformation());

                Glide.with(contact_info_holder.getRoot().getContext())
                        .load(data.getImagePath())
                        .placeholder(R.drawable.notification_default_logo)
                        .error(R.drawable.notification_default_logo)
                        .into((AppCompatImageView) contact_info_holder.secondaryView);

                contact_info_holder.getRoot().setOnClickListener(new ClickActionListener(this, 6, data));
                return;
            default:
                NullChecks.checkNotNullParameter("data", data);
                // No text is set for this kind; only the image and the click listener.
                T1_2 persona_holder = (T1_2) this.holder;

                Glide.with(((MaterialCardView) persona_holder.s).getContext())
                        .load(data.getImagePath())
                        .placeholder(R.drawable.notification_default_logo)
                        .error(R.drawable.notification_default_logo)
                        .into((AppCompatImageView) persona_holder.t);
                ((MaterialCardView) persona_holder.s).setOnClickListener(new ClickActionListener(this, 13, data));
        }
    }

    /**
     * Consultation row of kind 9. The int is never read; passing it is what selects kind 9 instead
     * of kind 8.
     */
    public MultiTypeViewHolder(@NonNull ConsultationHolder holder, @NonNull ConsultationCallback delegate, int i) {
        super(holder.getRoot());
        this.viewType = 9;
        NullChecks.checkNotNullParameter("delegate", delegate);
        this.holder = holder;
        this.delegate = delegate;
    }

    /**
     * Contact row of kind 3 on a CardViewBinding.
     */
    public MultiTypeViewHolder(@NonNull CardViewBinding holder, @NonNull ContactDelegate delegate) {
        super(holder.getRoot());
        this.viewType = 3;
        NullChecks.checkNotNullParameter("mDelegate", delegate);
        this.holder = holder;
        this.delegate = delegate;
    }

    /**
     * Consultation row of kind 8.
     */
    public MultiTypeViewHolder(@NonNull ConsultationHolder holder, @NonNull ConsultationCallback delegate) {
        super(holder.getRoot());
        this.viewType = 8;
        NullChecks.checkNotNullParameter("delegate", delegate);
        this.holder = holder;
        this.delegate = delegate;
    }

    /**
     * Notification row of kind 4; its first card is the item view.
     */
    public MultiTypeViewHolder(@NonNull ThemeStyles holder, @NonNull NotificationActivityRef delegate) {
        super((MaterialCardView) holder.cardFirst);
        this.viewType = 4;
        NullChecks.checkNotNullParameter("mDelegate", delegate);
        this.holder = holder;
        this.delegate = delegate;
    }

    /**
     * Reply row of kind 2; the binding's context field is cast to MaterialCardView and used as the
     * item view.
     */
    public MultiTypeViewHolder(@NonNull TransportJob holder, @NonNull MediaDelegate delegate) {
        super((MaterialCardView) holder.context);
        this.viewType = 2;
        NullChecks.checkNotNullParameter("delegate", delegate);
        this.holder = holder;
        this.delegate = delegate;
    }

    /**
     * Category row of kind 0.
     */
    public MultiTypeViewHolder(@NonNull CategoryHolder holder, @NonNull CategoryActivityRef delegate) {
        super((MaterialCardView) holder.root);
        this.viewType = 0;
        NullChecks.checkNotNullParameter("delegate", delegate);
        this.holder = holder;
        this.delegate = delegate;
    }

    /**
     * Plan row of kind 6.
     */
    public MultiTypeViewHolder(@NonNull ButtonsBinding holder, @NonNull SelectedCategoryActivityRef delegate) {
        super((MaterialCardView) holder.root);
        this.viewType = 6;
        NullChecks.checkNotNullParameter("delegate", delegate);
        this.holder = holder;
        this.delegate = delegate;
    }

    /**
     * Media-file row of kind 1; the card field is the item view.
     */
    public MultiTypeViewHolder(@NonNull CardBinding holder, @NonNull MediaDelegate delegate) {
        super(holder.card);
        this.viewType = 1;
        NullChecks.checkNotNullParameter("delegate", delegate);
        this.holder = holder;
        this.delegate = delegate;
    }

    /**
     * Profile row of kind 7.
     */
    public MultiTypeViewHolder(@NonNull ProfileBinding holder, @NonNull ProfileDelegate delegate) {
        super((MaterialCardView) holder.root);
        this.viewType = 7;
        NullChecks.checkNotNullParameter("delegate", delegate);
        this.holder = holder;
        this.delegate = delegate;
    }

    /**
     * Contact row of kind 10 on a T1_2 binding, finished by bindContact's default branch.
     */
    public MultiTypeViewHolder(@NonNull T1_2 holder, @NonNull ContactDelegate delegate) {
        super((MaterialCardView) holder.s);
        this.viewType = 10;
        NullChecks.checkNotNullParameter("mDelegate", delegate);
        this.holder = holder;
        this.delegate = delegate;
    }
}
