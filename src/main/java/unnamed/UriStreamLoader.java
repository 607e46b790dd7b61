/*
 * Glide model loader that turns MediaStore video URIs into thumbnail input streams through
 * ThumbFetcher; the nested factory builds a new loader on each build call, passing its Context.
 * handles decides which URIs reach buildLoadData, which still declines with null unless the
 * request is thumbnail-sized and the target-frame option is -1.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

public class UriStreamLoader implements ModelLoader<Uri, InputStream> {
  public final Context context;

  /**
   * Keeps only the application context, so the loader does not hold on to the Context passed in.
   */
  public UriStreamLoader(Context context) {
    this.context = context.getApplicationContext();
  }

  @Override
  @Nullable
  public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height,
      @NonNull Options options) {
    if (!MediaStoreUtil.isThumbnailSize(width, height) || !isFrameTimeUnset(options)) {
      return null;
    }
    return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri));
  }

  private boolean isFrameTimeUnset(Options options) {
    Long timeUs = options.get(VideoDecoder.TARGET_FRAME);
    // Null is checked first because comparing the boxed Long with -1 unboxes it; an absent option
    // therefore yields false.
    return timeUs != null && timeUs == -1;
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return MediaStoreUtil.isMediaStoreVideoUri(uri);
  }

  public static class StreamLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
    public final Context context;

    /**
     * Stores the Context as passed; the loader built from it reduces it to the application
     * context.
     */
    public StreamLoaderFactory(Context context) {
      this.context = context;
    }

    @Override
    @NonNull
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new UriStreamLoader(context);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
