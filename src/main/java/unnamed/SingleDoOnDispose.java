/*
 * Wraps a Single so that disposing it first runs a one-time action and then disposes the upstream.
 * Each subscriber gets its own observer holding the action in its AtomicReference. Values and
 * errors pass straight to the downstream without running the action.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Runs an action once when the downstream disposes, then disposes the upstream.
 * @param <T> the value type
 */
public final class SingleDoOnDispose<T> extends Single<T> {

    public final SingleSource<T> source;

    public final Action onDispose;

    public SingleDoOnDispose(SingleSource<T> source, Action onDispose) {
        this.source = source;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DoOnDisposeObserver<T>(observer, onDispose));
    }

    public static final class DoOnDisposeObserver<T>
    extends AtomicReference<Action>
    implements SingleObserver<T>, Disposable {

        public static final long serialVersionUID = -8583764624474935784L;

        public final SingleObserver<? super T> downstream;

        public Disposable upstream;

        public DoOnDisposeObserver(SingleObserver<? super T> downstream, Action onDispose) {
            this.downstream = downstream;
            // The action is held in this AtomicReference and consumed on the first dispose.
            lazySet(onDispose);
        }

        @Override
        public void dispose() {
            // Taking the action and nulling it in one step runs it at most once, even with
            // concurrent dispose calls.
            Action action = getAndSet(null);
            if (action != null) {
                try {
                    action.run();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }

                // Only the call that took the action disposes the upstream. Later dispose calls do
                // nothing.
                upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe, so upstream is set once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // Passes this observer, not upstream, so a downstream dispose runs the action.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }
    }
}
