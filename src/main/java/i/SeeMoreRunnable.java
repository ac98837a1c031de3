package i;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zentano.customer.seemore.ShowMoreTextView;

/**
 * Runs once after a ShowMoreTextView is laid out: text longer than its maxLines is cut at the end of
 * the last shown line and closed with the ellipsis and the see-more text, which is drawn in
 * showMoreColor and opens the article through the view's see-more delegate.
 */
public final class SeeMoreRunnable implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final ShowMoreTextView view;

    public SeeMoreRunnable(int kind, ShowMoreTextView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        ShowMoreTextView textView = view;
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Layout layout = textView.getLayout();
        CharSequence text = textView.getText();
        if (textView.expanded || layout == null || layout.getLineCount() < textView.maxLines) {
            return;
        }
        int lineEnd = layout.getLineEnd(textView.maxLines - 1);
        if (lineEnd >= text.length()) {
            return;
        }
        int cut = Math.max(0, lineEnd - textView.ellipsis.length() - textView.seeMoreText.length());
        SpannableStringBuilder truncated = new SpannableStringBuilder(text.subSequence(0, cut).toString().trim());
        truncated.append(textView.ellipsis);
        int linkStart = truncated.length();
        truncated.append(textView.seeMoreText);
        truncated.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (textView.listener != null) {
                    textView.listener.onArticleOpened(textView.article);
                }
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(textView.showMoreColor);
                paint.setUnderlineText(false);
            }
        }, linkStart, truncated.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(truncated);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Only the link takes taps; the rest of the text still reaches the row's click listener.
        textView.setClickable(false);
        textView.setLongClickable(false);
        textView.setFocusable(false);
    }
}
