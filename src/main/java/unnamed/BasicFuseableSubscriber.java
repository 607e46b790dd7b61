package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * A {@link Subscriber2} that can consume {@link QueueSubscription}s with several
 * convenience methods.
 *
 * @param <T> the upstream's value type
 * @param <R> the downstream's value type
 */
public abstract class BasicFuseableSubscriber<T, R> implements FlowableSubscriber<T>, QueueSubscription<R> {
    /** The downstream Subscriber2 that receives the events. */
    public final Subscriber<? super R> downstream;

    /**
     * Set in onSubscribe. cancel, request and fail assume it is non-null by then.
     */
    public Subscription upstream;

    /**
     * Non-null only when the upstream is a QueueSubscription. clear and isEmpty assume it is.
     */
    public QueueSubscription<T> queue;

    /** Indicates no further onXXX method should be called. */
    public boolean done;

    /** The established upstream transformed mode during fusion. Not set if not fuseable. */
    public int sourceMode;

    /**
     * Construct a BasicFuseableSubscriber by wrapping the given downstream Subscriber2.
     * @param downstream 下游
     */
    public BasicFuseableSubscriber(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSubscribe(Subscription s) {
        // The upstream is stored and the downstream subscribed only if validate accepts this pair.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof QueueSubscription) {
                this.queue = (QueueSubscription<T>)s;
            }
            // upstream and queue are stored before checkReady runs, so an override can inspect
            // them.
            if (checkReady()) {
                downstream.onSubscribe(this);
                afterSubscribe();
            }
        }
    }

    /**
     * Called after the downstream's onSubscribe(Subscription) has been called.
     */
    public void afterSubscribe() {
        // default is no-op
    }

    /**
     * Implement logic checking if the operator can continue its work based on
     * properties of the upstream.
     * <p>
     * If this method returns {@code true}, the downstream is subscribed and the
     * {@link #afterSubscribe()} method is called, otherwise nothing happens.
     *
     * @return true if the operator can continue.
     */
    public boolean checkReady() {
        return true;
    }

    /**
     * Helper method to fail, call by derived classes.
     * @param t 异常
     */
    public final void fail(Throwable t) {
        // Order matters: report first, then cancel upstream so no further signals arrive, then
        // onError, which sets done.
        Exceptions.throwIfFatal(t);
        upstream.cancel();
        onError(t);
    }

    /**
     * Tries to switch the upstream to QueueSubscription mode and
     * returns the transformed mode.
     * (The default implementation delegates to the queue's negotiate() method.)
     *
     * @param mode the mode to request
     * @return the established mode, 0 if the upstream is not fuseable or mode has bit 4 set
     */
    public final int requestFusion(int mode) {
        QueueSubscription<T> qs = this.queue;
        if (qs != null) {
            // Bit 4 in the requested mode refuses fusion outright. For example, mode 6 (6 & 4 = 4)
            // returns 0 without asking the queue.
            if ((mode & 4) == 0) {
                int m = qs.requestFusion(mode);
                // A refused negotiation (0) leaves any earlier sourceMode unchanged.
                if (m != 0) {
                    sourceMode = m;
                }
                return m;
            }
        }
        return 0;
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    /**
     * Downstream only polls this queue, so offering into it always throws.
     */
    @Override
    public final boolean offer(R v) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(R v1, R v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    /**
     * Default implementation calls downstream's onComplete().
     */
    @Override
    public void onComplete() {
        // done makes termination final: a second onComplete, or one after onError, is dropped.
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    /**
     * Default implementation calls downstream's onError().
     */
    @Override
    public void onError(Throwable t) {
        // An error that arrives after termination goes to RxJavaPlugins.onError instead of
        // downstream.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }
}
