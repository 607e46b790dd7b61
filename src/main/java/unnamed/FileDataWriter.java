package unnamed;

import java.io.File;

/**
 * Writes data to a file through an encoder and its options.
 *
 * @param <DataType> The type of data that will be written to the disk.
 */
public class FileDataWriter<DataType> implements hd0.b {

    /** the actual resource data. */
    public final        DataType data;
    /** Encoder that writes the data to a file. */
    public final ma0<DataType> encoder;
    /** Options passed to the encoder. */
    public final sa0 options;

    public FileDataWriter(ma0<DataType> encoder, DataType data, sa0 options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    /**
     * Returns whatever the encoder returns for writing data to the file with the stored options.
     */
    @Override
    public boolean a(@p0 File file) {
        return encoder.a(data, file, options);
    }
}
