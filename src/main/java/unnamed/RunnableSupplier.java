package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * Supplies a {@link Runnable}.
 */
public interface RunnableSupplier {
    @NonNull
    Runnable get();
}
