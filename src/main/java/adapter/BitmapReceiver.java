/*
 * Glide listener that observes bitmap loads without handling them: both callbacks return false, so
 * Glide still passes the result or the failure on to the request's target as usual.
 */
package adapter;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class BitmapReceiver implements RequestListener<Bitmap> {

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }
}
