/*
 * Binds one article row. The title and short description go into the card's text views. The body
 * view is set up as a ShowMoreTextView that holds the see-more label, color, line count, the
 * see-more delegate and the current article. The main image is loaded with Glide. For media type 2
 * the secondary view is shown, and if a YouTube id can be pulled from the video URL, that video's
 * thumbnail replaces the main image. A click anywhere on the row goes through ClickActionListener
 * with code 3 and the article.
 */
package viewholders;

import app.compat.ColorCompat;

import app.ui.handlers.ClickActionListener;

import runtime.NullChecks;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentano.customer.R;
import com.zentano.customer.models.ArticlesVO;
import com.zentano.customer.seemore.ShowMoreTextView;
import com.bumptech.glide.Glide;

import delegates.ArticleDelegate;
import listeners.SeeMoreDelegate;
import app.ui.card.CardViewBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ArticleViewHolder extends BindableViewHolder {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final CardViewBinding binding;
    @NonNull
    public final ArticleDelegate delegate;

    @NonNull
    public final SeeMoreDelegate seeMoreDelegate;

    public ArticleViewHolder(@NonNull CardViewBinding binding,
                             @NonNull ArticleDelegate delegate,
                             @NonNull SeeMoreDelegate seeMoreDelegate) {
        super(binding.getRoot());
        NullChecks.checkNotNullParameter("delegate", delegate);
        NullChecks.checkNotNullParameter("mSeeMoreDelegate", seeMoreDelegate);

        this.binding = binding;
        this.delegate = delegate;
        this.seeMoreDelegate = seeMoreDelegate;

    }

    @Override
    public void bind(int pos, Object dataObject) {

        ArticlesVO data = (ArticlesVO) dataObject;
        NullChecks.checkNotNullParameter("data", data);

        ((AppCompatTextView) binding.headerView).setText(data.getTitle());
        ((ShowMoreTextView) binding.bodyView).setText(data.getShortDescription());

        ((ShowMoreTextView) binding.bodyView).seeMoreText = binding.getRoot().getContext().getString(R.string.see_more);
        ((ShowMoreTextView) binding.bodyView).setShowMoreColor(ColorCompat.getColor(binding.getRoot().getContext(), R.color.blue_text_color));
        ((ShowMoreTextView) binding.bodyView).setShowingLine(2);
        ((ShowMoreTextView) binding.bodyView).listener = seeMoreDelegate;
        ((ShowMoreTextView) binding.bodyView).article = data;

        Glide.with(binding.getRoot().getContext())
                .load(data.getImage())
                .placeholder(R.drawable.app_img_error)
                .error(R.drawable.app_img_error)
                .into((AppCompatImageView) binding.primaryView);


        // Visibility is set in both branches because holders are recycled: a holder that last
        // showed type 2 must hide the secondary view again for any other type.
        if (data.getMediaType() == 2) {
            ((AppCompatImageView) binding.secondaryView).setVisibility(View.VISIBLE);
            String videoUrl = data.getVideoUrl();
            // String.valueOf turns a null URL into the text "null". The pattern cannot match that,
            // so no thumbnail is requested and the article image stays.
            String videoId = extractYoutubeVideoId(String.valueOf(videoUrl));
            String thumbnailUrl;

            if (videoId != null) {
                thumbnailUrl = "https://img.youtube.com/vi/" + videoId + "/0.jpg";

                // Loading into the same view replaces the earlier request for data.getImage(), so
                // the thumbnail is what ends up shown.
                Glide.with(binding.getRoot().getContext())
                        .load(thumbnailUrl)
                        .placeholder(R.drawable.app_img_error)
                        .error(R.drawable.app_img_error)
                        .into((AppCompatImageView) binding.primaryView);

            }
        } else {
            ((AppCompatImageView) binding.secondaryView).setVisibility(View.GONE);
        }

        binding.getRoot().setOnClickListener(new ClickActionListener(this, 3, data));
    }

    // Method to extract YouTube video ID
    private String extractYoutubeVideoId(String url) {
        String videoId = null;
        // Group 1 captures the 11-character id, either after youtu.be/ or after a non-word
        // character in a youtube.com path, such as a v= query. The id must be followed by a non-id
        // character or the end of the text, and matches inside an HTML anchor are rejected.
        // Example: a youtu.be link whose path is abcdefghijk yields abcdefghijk.
        String regex = "https?://(?:[0-9A-Z-]+\\.)?(?:youtu\\.be/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|</a>))[?=&+%\\w]*";
        Pattern compiledPattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(url);
        if (matcher.find()) {
            videoId = matcher.group(1);
        }
        return videoId;
    }
}
