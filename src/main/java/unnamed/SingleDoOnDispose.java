package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs an action once when the downstream disposes, then disposes the upstream.
 * @param <T> the value type
 */
public final class SingleDoOnDispose<T> extends fk1<T> {

    public final lk1<T> source;

    public final rl1 onDispose;

    public SingleDoOnDispose(lk1<T> source, rl1 onDispose) {
        this.source = source;
        this.onDispose = onDispose;
    }

    @Override
    public void b(ik1<? super T> observer) {
        // Wraps the observer so that a downstream dispose runs onDispose before the upstream is
        // disposed.
        source.a(new DoOnDisposeObserver<T>(observer, onDispose));
    }

    public static final class DoOnDisposeObserver<T>
    extends AtomicReference<rl1>
    implements ik1<T>, cl1 {

        public static final long serialVersionUID = -8583764624474935784L;

        public final ik1<? super T> downstream;

        public cl1 upstream;

        public DoOnDisposeObserver(ik1<? super T> downstream, rl1 onDispose) {
            this.downstream = downstream;
            // The action is held in this reference and taken out by getAndSet in dispose.
            lazySet(onDispose);
        }

        @Override
        public void dispose() {
            // The swap to null lets only the first of repeated or concurrent dispose calls run the
            // action and dispose the upstream.
            rl1 action = getAndSet(null);
            if (action != null) {
                try {
                    action.run();
                } catch (Throwable ex) {
                    // A throwing action goes to kl1.b and tb2.b instead of escaping, so the
                    // upstream is still disposed.
                    kl1.b(ex);
                    tb2.b(ex);
                }

                upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            // Requires onSubscribe to have stored upstream first.
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(cl1 d) {
            if (mm1.a(this.upstream, d)) {
                this.upstream = d;

                // The downstream receives this wrapper, so its dispose goes through the action.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }
    }
}
