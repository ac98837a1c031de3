/*
 * Binds a text-only reply row by casting the item to ReplyVO and showing its answer, parsed as
 * HTML, in the holder's second view.
 */
package viewholders;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.zentano.customer.models.ReplyVO;

import holders.CategoryHolder;

/** Holder of a text-only reply row (item_reply_text): shows the answer as HTML. */
public final class CategoryViewHolder extends BindableViewHolder {

    public final CategoryHolder holder;

    public CategoryViewHolder(CategoryHolder holder) {
        super((View) holder.root);
        this.holder = holder;
    }

    @Override
    public void bind(int position, Object data) {
        // data must be a ReplyVO. A null answer becomes the text "null" through String.valueOf,
        // and flag 0 is HtmlCompat's legacy mode.
        ReplyVO reply = (ReplyVO) data;
        ((AppCompatTextView) holder.secondView).setText(HtmlCompat.fromHtml(String.valueOf(reply.getAnswer()), 0));
    }
}
