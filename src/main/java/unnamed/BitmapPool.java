/*
 * Contract for a pool of reusable bitmaps looked up by width, height and config; get and
 * removeLast may return null.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.annotation.Nullable;

/**
 * Stores {@link Bitmap} objects for reuse.
 */
public interface BitmapPool {
  int getSizeOf(Bitmap bitmap);

  void put(Bitmap bitmap);

  @Nullable
  Bitmap get(int width, int height, Bitmap.Config config);

  @Nullable
  Bitmap removeLast();

  String getBitmapKey(Bitmap bitmap);

  String getKey(int width, int height, Bitmap.Config config);
}
