/*
 * Holds a single deprecated integer constant, DEFAULT_SIZE, set to 512.
 */
package unnamed;

@Deprecated
public final class BufferConstants {

    @Deprecated
    public static final int DEFAULT_SIZE = 512;
}
