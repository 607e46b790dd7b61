/*
 * A Single that never emits a value: each subscription calls errorSupplier afresh and signals the
 * result as an error.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

public final class ErrorCallableFlowable<T> extends Single<T> {

    public final Callable<? extends Throwable> errorSupplier;

    public ErrorCallableFlowable(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> s) {
        Throwable error;
        try {
            // A null return becomes a NullPointerException with this message, and whatever call()
            // throws is signalled in its place.
            error = ObjectHelper.requireNonNull(errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            error = t;
            // Fatal errors are rethrown here and never reach the observer.
            Exceptions.throwIfFatal(error);
        }

        EmptyDisposable.error(error, s);
    }
}
