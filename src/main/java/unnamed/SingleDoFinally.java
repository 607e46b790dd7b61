/*
 * Wraps a SingleSource so that onFinally runs once, either after the downstream observer has
 * received success or error, or after disposal. DoFinallyObserver sits between the source and the
 * downstream and forwards their signals. Its own AtomicInteger value serves as a once-flag shared
 * by all three paths.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class SingleDoFinally<T> extends Single<T> {
    public final SingleSource<T> source;

    public final Action onFinally;

    public SingleDoFinally(SingleSource<T> source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DoFinallyObserver<>(observer, onFinally));
    }

    public static final class DoFinallyObserver<T> extends AtomicInteger
            implements SingleObserver<T>, Disposable {

        public static final long serialVersionUID = 4109457741734051389L;

        public final SingleObserver<? super T> downstream;

        public final Action onFinally;

        public Disposable upstream;

        public DoFinallyObserver(SingleObserver<? super T> actual, Action onFinally) {
            this.downstream = actual;
            this.onFinally = onFinally;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // The downstream receives this observer rather than d, so its dispose call reaches
                // dispose() here and triggers the action.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
            // The downstream is signalled first, so the action runs only after the consumer has
            // handled the value; onError keeps the same order.
            runFinally();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
            runFinally();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            runFinally();
        }

        // Runs the action at most once.
        public void runFinally() {
            // The flag moves from 0 to 1 only for the first caller, whichever of success, error or
            // dispose that is.
            if (compareAndSet(0, 1)) {
                try {
                    onFinally.run();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // Non-fatal failures of the action go to RxJavaPlugins.onError, because the
                    // downstream has already received its terminal signal.
                    RxJavaPlugins.onError(ex);
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
