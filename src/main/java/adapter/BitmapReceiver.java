package adapter;

import android.graphics.Bitmap;

import request.ResourceListener;

/**
 * Receives the loaded bitmap and discards it; it exists only as the request listener.
 */
public final class BitmapReceiver implements ResourceListener<Bitmap> {

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
    }

    @Override
    public final void onLoadCleared() {
    }
}
