/*
 * Delays a single's success by the given time, and its error too when delayError is set.
 * Downstream first receives a SequentialDisposable. The source's disposable, and later the
 * scheduled delivery task, each replace the current entry in it. Disposing downstream therefore
 * cancels either the upstream subscription or the pending delivery, whichever is current.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;

/**
 * Delays the success signal of a SingleSource by the given time; the error signal
 * is delayed as well only when delayError is set.
 *
 * @param <T> the element type of the SingleSources.
 */
public final class SingleTimeout<T> extends Single<T> {

    public final SingleSource<? extends T> source;

    public final long timeout;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public final boolean delayError;

    public SingleTimeout(SingleSource<? extends T> source, long timeout, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> observer) {

        SequentialDisposable sd = new SequentialDisposable();

        // Downstream gets the disposable before the source is subscribed, so it can cancel even
        // while the upstream subscription is still being set up.
        observer.onSubscribe(sd);

        TimeoutObserver timeoutObserver = new TimeoutObserver(sd, observer);

        source.subscribe(timeoutObserver);
    }

    public final class TimeoutObserver implements SingleObserver<T> {

        public final SequentialDisposable disposable;

        public final SingleObserver<? super T> downstream;

        /**
         * @param disposable the SequentialDisposable.
         * @param downstream the SingleObserver.
         */
        public TimeoutObserver(SequentialDisposable disposable, SingleObserver<? super T> downstream) {
            this.disposable = disposable;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace swaps in the upstream disposable without disposing anything already held.
            disposable.replace(d);
        }

        @Override
        public void onSuccess(final T value) {
            // The task replaces the upstream disposable, so disposing downstream now cancels the
            // scheduled delivery. The value reaches downstream on the scheduler's thread after the
            // delay.
            disposable.replace(scheduler.scheduleDirect(new SuccessTask(value),
                    timeout,
                    unit));
        }

        @Override
        public void onError(final Throwable e) {
            // Without delayError the delay is 0, but the error still passes through the scheduler;
            // for example, with a timeout of 2 seconds and delayError false, it arrives at once on
            // the scheduler's thread.
            disposable.replace(scheduler.scheduleDirect(new TimeoutError(e),
                    delayError ? timeout : 0,
                    unit));
        }

        public final class SuccessTask implements Runnable {

            public final T value;

            /**
             * @param value the value.
             */
            public SuccessTask(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                downstream.onSuccess(value);
            }
        }

        public final class TimeoutError implements Runnable {

            public final Throwable error;

            /**
             * @param e the error.
             */
            public TimeoutError(Throwable e) {
                this.error = e;
            }

            @Override
            public void run() {
                downstream.onError(error);
            }
        }
    }
}
