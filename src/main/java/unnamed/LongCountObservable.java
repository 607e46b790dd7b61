/*
 * Turns an ObservableSource into a Single that emits how many items the source produced.
 * subscribeActual wraps each single observer in a new CountObserver. That observer adds one per
 * onNext, then hands the total to onSuccess when the source completes, or forwards the error
 * instead. The CountObserver is also passed downstream as the Disposable, so disposing the Single
 * disposes the upstream subscription.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableCount;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Counts the items emitted by the source and signals the total to a single observer
 * when the source completes.
 *
 * @param <T> the type of source items
 */
public final class LongCountObservable<T> extends Single<Long> implements FuseToObservable<Long> {

    public final ObservableSource<T> source;

    public LongCountObservable(ObservableSource<T> source) {
        this.source = source;
    }

    // Subscribes a counting observer to the source.
    @Override
    public void subscribeActual(SingleObserver<? super Long> observer) {
        source.subscribe(new CountObserver(observer));
    }

    // Fused form of this operator over the same source.
    @Override
    public Observable<Long> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableCount(source));
    }

    public static final class CountObserver implements Observer<Object>, Disposable {
        public final SingleObserver<? super Long> downstream;

        public Disposable upstream;

        /**
         * Held as a long so totals beyond Integer.MAX_VALUE still fit; a fresh observer per
         * subscription keeps counts from carrying across subscribers.
         */
        public long count;

        public CountObserver(SingleObserver<? super Long> downstream) {
            this.downstream = downstream;
        }
        @Override
        public void onSubscribe(Disposable s) {
            // Only the first upstream Disposable is accepted, and downstream is told only after
            // upstream is set, so a dispose from downstream's onSubscribe reaches it.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            count++;
        }

        @Override
        public void onError(Throwable t) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // After a terminal signal, upstream becomes the DISPOSED marker, so isDisposed reports
            // true.
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(count);
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
