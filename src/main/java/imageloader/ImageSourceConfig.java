/*
 * Holds, in final fields, what an image source needs together: a query, Glide's header parsers,
 * its byte-array pool and a content resolver.
 */
package imageloader;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ImageSourceConfig {
   public final ImageQuery query;
   public final ArrayPool arrayPool;
   public final ContentResolver contentResolver;
   public final List<ImageHeaderParser> parsers;

   public ImageSourceConfig(List<ImageHeaderParser> parsers, ImageQuery query, ArrayPool arrayPool, ContentResolver contentResolver) {
      this.query = query;
      this.arrayPool = arrayPool;
      this.contentResolver = contentResolver;
      this.parsers = parsers;
   }

   static {
      // Initialising the class constructs one LocalFileService and keeps no reference to it.
      new LocalFileService();
   }
}
