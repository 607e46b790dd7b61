package unnamed;

/**
 * The parent type is parameterised with mc0 of T, not with T itself.
 */
public interface ResourceDecoder<T> extends ma0<mc0<T>> {

    @p0
    la0 decodeWith(@p0 sa0 options);
}
