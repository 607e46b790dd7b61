/*
 * Subscribes a SingleSource on the calling thread and moves only the disposal of its upstream onto
 * the given Scheduler. subscribeActual passes the source a SubscribeOnObserver, which relays
 * onSuccess and onError unchanged and gives itself to the downstream as the Disposable. The
 * observer's AtomicReference holds the upstream Disposable: dispose swaps in DISPOSED, copies the
 * old value into upstream and schedules run, which disposes that copy.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleSubscribeOn<T> extends Single<T> {
    public final SingleSource<T> source;
    public final Scheduler scheduler;

    public SingleSubscribeOn(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> s) {
        source.subscribe(new SubscribeOnObserver<>(s, scheduler));
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {


        public static final long serialVersionUID = 3256698449646456986L;

        public final SingleObserver<? super T> downstream;

        public final Scheduler scheduler;

        public Disposable upstream;

        public SubscribeOnObserver(SingleObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

         @Override
        public void dispose() {
            Disposable d = getAndSet(DisposableHelper.DISPOSED);
            // Only the first dispose sees a value other than DISPOSED, so the scheduler gets at
            // most one task.
            if (d != DisposableHelper.DISPOSED) {
                upstream = d;
                scheduler.scheduleDirect(this);
            }
        }

         @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first Disposable while the slot is empty, so the downstream
            // is told of the subscription at most once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

         @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

         @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void run() {
            upstream.dispose();
        }
    }
}
