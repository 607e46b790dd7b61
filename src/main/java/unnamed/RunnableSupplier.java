package unnamed;

/**
 * Supplies a {@link Runnable}.
 */
public interface RunnableSupplier {
    @RxNonNull
    Runnable get();
}
