package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Passes every signal through unchanged and runs onFinally once, after success, error or disposal,
 * whichever comes first.
 */
public final class SingleDoFinally<T> extends fk1<T> {
    public final lk1<T> source;

    public final rl1 onFinally;

    public SingleDoFinally(lk1<T> source, rl1 onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    public void b(ik1<? super T> observer) {
        source.a(new DoFinallyObserver<>(observer, onFinally));
    }

    public static final class DoFinallyObserver<T> extends AtomicInteger
            implements ik1<T>, cl1 {

        public static final long serialVersionUID = 4109457741734051389L;

        public final ik1<? super T> downstream;

        public final rl1 onFinally;

        public cl1 upstream;

        public DoFinallyObserver(ik1<? super T> actual, rl1 onFinally) {
            this.downstream = actual;
            this.onFinally = onFinally;
        }

        @Override
        public void onSubscribe(cl1 d) {
            if (mm1.a(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            // Downstream sees the result before the action runs.
            downstream.onSuccess(t);
            runFinally();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
            runFinally();
        }

        @Override
        public void dispose() {
            // This must not be called before onSubscribe has set upstream.
            upstream.dispose();
            runFinally();
        }

        // Runs the action at most once.
        public void runFinally() {
            if (compareAndSet(0, 1)) {
                try {
                    onFinally.run();
                } catch (Throwable ex) {
                    // The stream has already ended, so an error from the action goes to kl1.b and
                    // tb2.b instead of downstream.
                    kl1.b(ex);
                    tb2.b(ex);
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
