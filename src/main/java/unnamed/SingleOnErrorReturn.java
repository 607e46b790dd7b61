/*
 * Turns an error from source into a success. The downstream gets the result of onErrorFunction
 * applied to the error, or fallbackValue when no function is set. Success values and the
 * subscription pass through unchanged.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

public final class SingleOnErrorReturn<T> extends Single<T> {

    public final SingleSource<? extends T> source;

    public final Function<? super Throwable, ? extends T> onErrorFunction;

    public final T fallbackValue;

    public SingleOnErrorReturn(SingleSource<? extends T> source,
            Function<? super Throwable, ? extends T> onErrorFunction,
            T fallbackValue) {
        this.source = source;
        this.onErrorFunction = onErrorFunction;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> observer) {
        source.subscribe(new OnErrorReturnObserver(observer));
    }

    public final class OnErrorReturnObserver implements SingleObserver<T> {

        public final SingleObserver<? super T> downstream;

        public OnErrorReturnObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // d is passed on unwrapped, so disposing from the downstream acts on the source
            // directly.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            T v;
            if (onErrorFunction != null) {
                try {
                    v = onErrorFunction.apply(e);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // If the function throws a non-fatal error, the downstream gets a
                    // CompositeException holding the original error and the new one.
                    downstream.onError(new CompositeException(e, ex));
                    return;
                }
            } else {
                v = fallbackValue;
            }

            // A null replacement, whichever path produced it, becomes a NullPointerException whose
            // cause is the original error. For example, a null function with a null fallbackValue
            // always ends here.
            if (v == null) {
                NullPointerException npe = new NullPointerException("Value supplied was null");
                npe.initCause(e);
                downstream.onError(npe);
                return;
            }

            downstream.onSuccess(v);
        }

    }
}
