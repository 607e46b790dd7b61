/*
 * Wraps a Single so that an error from the source is replaced by subscribing to the fallback
 * source from the resume function. The observer's AtomicReference holds the current upstream
 * Disposable: first the source's, then the fallback's. A single dispose therefore reaches
 * whichever is active. Success passes straight through, and the fallback's own error is not
 * resumed again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.ResumeSingleObserver;

/**
 * Single that, when the source signals an error, resumes with the source the function returns.
 * @param <T> the value type
 */
public final class SingleOnErrorResumeNext<T> extends Single<T> {

    public final SingleSource<? extends T> source;

    public final Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction;

    public SingleOnErrorResumeNext(SingleSource<? extends T> source, Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new OnErrorResumeNextObserver<T>(observer, resumeFunction));
    }

    /**
     * The AtomicReference holds the active upstream, replaced when the fallback subscribes.
     */
    public static final class OnErrorResumeNextObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
        public static final long serialVersionUID = -5314538511045349925L;

        public final SingleObserver<? super T> downstream;

        public final Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction;

        public OnErrorResumeNextObserver(SingleObserver<? super T> downstream, Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction) {
            this.downstream = downstream;
            this.resumeFunction = resumeFunction;
        }

        @Override
        public void dispose() {
            // Disposes whichever upstream is held at the time and marks this reference disposed.
            DisposableHelper.dispose((AtomicReference<Disposable>) this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onError(Throwable e) {
            SingleSource<? extends T> source;

            try {
                // A null from the function throws here and is treated like a function failure.
                source = ObjectHelper.requireNonNull(resumeFunction.apply(e), "The nextFunction returned a null SingleSource.");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // The downstream gets both the original error and the function's failure in one
                // CompositeException.
                downstream.onError(new CompositeException(e, ex));
                return;
            }

            // ResumeSingleObserver gets this observer as its parent, so disposing through this
            // observer reaches the fallback, and its result goes straight downstream.
            source.subscribe(new ResumeSingleObserver<T>(this, downstream));
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first Disposable. Downstream sees this observer, so its
            // dispose goes through this class.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }
    }

}
