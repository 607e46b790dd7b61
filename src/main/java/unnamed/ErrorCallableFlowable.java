package unnamed;

import java.util.concurrent.Callable;

/**
 * Signals an error that errorSupplier produces anew for each subscriber. It never emits a value.
 */
public final class ErrorCallableFlowable<T> extends Flowable<T> {

    public final Callable<? extends Throwable> errorSupplier;

    public ErrorCallableFlowable(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> s) {
        Throwable error;
        try {
            error = ObjectHelper.checkNotNull(errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            error = t;
            ErrorHandler.report(error);
        }

        EmptySubscription.error(error, s);
    }
}
