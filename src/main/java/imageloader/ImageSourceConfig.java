package imageloader;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import pool.BufferPool;

/**
 * Groups the image-header parsers, pools and content resolver passed to image loading.
 */
public final class ImageSourceConfig {
   public final ImageQuery bitmapPool;
   public final BufferPool arrayPool;
   public final ContentResolver contentResolver;
   public final List<ImageHeaderParser> parsers;

   public ImageSourceConfig(List<ImageHeaderParser> parsers, ImageQuery bitmapPool, BufferPool arrayPool, ContentResolver contentResolver) {
      this.bitmapPool = bitmapPool;
      this.arrayPool = arrayPool;
      this.contentResolver = contentResolver;
      this.parsers = parsers;
   }

   static {
      new LocalFileService();
   }
}
