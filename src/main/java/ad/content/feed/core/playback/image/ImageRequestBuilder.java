/*
 * Collects a URL, a placeholder and options, and into() turns them into one Glide request for an
 * ImageView. configure() only turns on center crop, and Options.resize sets the override size.
 * Settings must be made before into(), which reads them once when it builds the request.
 */
package ad.content.feed.core.playback.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;

public class ImageRequestBuilder {
    public final Context context;
    public final String url;
    public final Options options = new Options();
    /**
     * 0 means no placeholder is set.
     */
    public int placeholderId;

    public ImageRequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public ImageRequestBuilder placeholder(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    public ImageRequestBuilder configure() {
        options.centerCrop = true;
        return this;
    }

    public void into(ImageView target, RequestListener<Drawable> listener) {
        // Glide.with(target) ties the request to the lifecycle of the target view.
        RequestBuilder<Drawable> builder = Glide.with(target).load(url);
        if (placeholderId != 0) {
            builder = builder.placeholder(placeholderId);
        }
        // An override applies only when both sides are positive; for example, 300 by 0 leaves
        // sizing to Glide.
        if (options.width > 0 && options.height > 0) {
            builder = builder.override(options.width, options.height);
        }
        if (options.centerCrop) {
            builder = builder.centerCrop();
        }
        builder.listener(listener).into(target);
    }

    public static class Options {
        public int width;
        public int height;
        public boolean centerCrop;

        public void resize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
