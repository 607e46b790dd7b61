/*
 * Glide bitmap transformation that scales an image to fit inside the requested size, keeping its
 * aspect ratio, through TransformationUtils.fitCenter and reusing bitmaps from the given pool.
 * Every instance is interchangeable: equals matches any instance of this class, hashCode is a
 * constant, and the disk cache key is fed only the fixed ID bytes, so caches treat all instances
 * as one transformation.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class FitCenterTransformation extends BitmapTransformation {
  public static final String FIT_CENTER_ID = "com.bumptech.glide.load.resource.bitmap.FitCenter";
  public static final byte[] FIT_CENTER_ID_BYTES = FIT_CENTER_ID.getBytes(Key.CHARSET);

  @Override
  public Bitmap transform(@NonNull BitmapPool pool,
      @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof FitCenterTransformation;
  }

  @Override
  public int hashCode() {
    return 1572326941;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(FIT_CENTER_ID_BYTES);
  }
}
