package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * The parent type is parameterised with mc0 of T, not with T itself.
 */
public interface ResourceDecoder<T> extends Encoder<Resource<T>> {

    @NonNull
    EncodeStrategy decodeWith(@NonNull Options options);
}
