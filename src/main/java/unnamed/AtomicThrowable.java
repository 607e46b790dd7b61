/*
 * Accumulates errors in one atomic reference through ExceptionHelper; terminate swaps in the
 * TERMINATED marker and returns what was held, after which isTerminated reports true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.util.ExceptionHelper;

/**
 * Holds a Throwable atomically.
 */
public final class AtomicThrowable extends AtomicReference<Throwable> {
    public boolean addThrowable(Throwable ex) {
        return ExceptionHelper.addThrowable(this, ex);
    }

    public Throwable terminate() {
        return ExceptionHelper.terminate(this);
    }

    public boolean isTerminated() {
        return get() == ExceptionHelper.TERMINATED;
    }

    public static final long serialVersionUID = 3949248817947090603L;
}
