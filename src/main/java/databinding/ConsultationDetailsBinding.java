package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentano.customer.R;

import holders.CategoryHolder;

/**
 * Binding for the replied-consultation detail (layout activity_consultation_details). The values are
 * shown in the views with ids name, date_of_birth, category_name (the activity checks they exist)
 * and tvQuestion; tvName, tvServiceName and tvDuration are the labels.
 */
public final class ConsultationDetailsBinding {

    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final CategoryHolder header;
    public final AppCompatTextView tvDuration, tvName, tvServiceName;
    public final AppCompatTextView name, dateOfBirth, categoryName, question;

    public ConsultationDetailsBinding(ConstraintLayout root, RecyclerView recyclerView, CategoryHolder header,
                                      AppCompatTextView tvDuration, AppCompatTextView tvName,
                                      AppCompatTextView tvQuestion, AppCompatTextView tvServiceName) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.header = header;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvServiceName = tvServiceName;
        this.name = root.findViewById(R.id.name);
        this.dateOfBirth = root.findViewById(R.id.date_of_birth);
        this.categoryName = root.findViewById(R.id.category_name);
        this.question = tvQuestion;
    }
}
