package unnamed;

import java.io.File;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * Writes data to a file through an encoder and its options.
 *
 * @param <DataType> The type of data that will be written to the disk.
 */
public class FileDataWriter<DataType> implements DiskCache.Writer {

    /** the actual resource data. */
    public final        DataType data;
    /** Encoder that writes the data to a file. */
    public final Encoder<DataType> encoder;
    /** Options passed to the encoder. */
    public final Options options;

    public FileDataWriter(Encoder<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    /**
     * Returns whatever the encoder returns for writing data to the file with the stored options.
     */
    @Override
    public boolean write(@NonNull File file) {
        return encoder.encode(data, file, options);
    }
}
