package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Base class that holds a single value until it is requested, then emits it
 * followed by completion.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 *
 */
public abstract class SingleValueSubscription<T, R> extends AtomicLong implements FlowableSubscriber<T>, Subscription {
    /**
     * State: the sign bit means a value is stored, and the low bits hold the requested amount.
     * SIGN_BIT + 1 means the value was already emitted.
     */
    public static final long serialVersionUID = 7917814472626990048L;

    /** Set once the value has arrived. */
    public static final long SIGN_BIT = Long.MIN_VALUE;
    /** Bits holding the requested amount. */
    public static final long MAX_VALUE_MASK = Long.MAX_VALUE;

    /** The downstream subscriber. */
    public final Subscriber<? super R> downstream;

    /** Holds the single value. */
    public R value;
    /** Amount already produced, subtracted from the requested amount on completion. */
    public long produced;

    /** Holds the upstream Subscription. */
    public Subscription upstream;

    public SingleValueSubscription(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void cancel() {
        // Requires a to have stored upstream first.
        upstream.cancel();
    }

    @Override
    public final void request(long n) {
        // Nothing happens unless z92.b accepts n.
        if (SubscriptionHelper.validate(n)) {
            for (;;) {
                long s = get();

                if ((s & SIGN_BIT) != 0L) {
                    // Only the request that moves SIGN_BIT to SIGN_BIT + 1 emits. Later requests
                    // find SIGN_BIT + 1, fail the swap and emit nothing.
                    if (compareAndSet(SIGN_BIT, SIGN_BIT + 1L)) {
                        downstream.onNext(value);
                        downstream.onComplete();
                    }
                    return;
                }
                // Records n before passing it upstream. A concurrent change fails the swap and the
                // loop retries.
                if (compareAndSet(s, BackpressureHelper.addCap(s, n))) {
                    break;
                }
            }
            upstream.request(n);
        }
    }

    /**
     * Emits the value followed by completion if it was already requested, otherwise
     * stores it until a request arrives. A value arriving after that goes to
     * {@link #onDiscard(Object)}.
     * @param value the value
     */
    public final void complete(R value) {
        long p = produced;
        if (p != 0L) {
            // Removes the amount already produced so that only outstanding requests count below.
            BackpressureHelper.produced(this, p);
        }
        for (;;) {
            long r = get();

            if ((r & SIGN_BIT) != 0L) {
                // A value after the first one, or after emission, is never sent downstream.
                onDiscard(value);
                return;
            }
            if ((r & MAX_VALUE_MASK) != 0) {
                // Marks the value as emitted, so later requests do nothing and a later complete
                // goes to onDiscard.
                lazySet(SIGN_BIT + 1L);
                downstream.onNext(value);
                downstream.onComplete();
                return;
            }
            // The value is written before the swap so that a request seeing SIGN_BIT also sees it.
            // If the swap fails because a request arrived, the value is cleared and the loop takes
            // the emit path.
            this.value = value;

            if (compareAndSet(0L, SIGN_BIT)) {
                return;
            }
            this.value = null;
        }
    }

    /**
     * Called with a value that is not emitted.
     * @param t the value
     */
    public void onDiscard(R t) {
        // no-op by default
    }
}
