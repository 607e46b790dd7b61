package unnamed;

import io.reactivex.annotations.Nullable;
import io.reactivex.internal.subscriptions.BasicIntQueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscriber;

/**
 * A subscription that emits a single value once the value is set and has been requested,
 * with support for fused polling.
 *
 * @param <T> the value type emitted
 */
public class ValueSubscription<T> extends BasicIntQueueSubscription<T> {

    public static final long serialVersionUID = -2151279923272604993L;

    /** The no request, no value has arrived state. */
    public static final int NONE = 0;
    /** A value arrived but has not been requested yet. */
    public static final int REQUESTED = 1;
    /** The request happened but no value has arrived yet. */
    public static final int NO_VALUE_REQUESTED = 2;
    /** The value was requested and has been emitted. */
    public static final int REQUESTED_VALUE_FIRED = 3;
    /** The subscription has been cancelled. */
    public static final int CANCELLED = 4;

    /** Fused mode, no value has arrived yet. */
    public static final int VALUE_READY = 8;
    /** Fused mode, the value is available to poll(). */
    public static final int COMPLETED = 16;
    /** Fused mode, the value has been polled or cleared. */
    public static final int CLEARED = 32;

    /** The raw value. */
    public T item;
    /** The subscriber that receives the value. */
    public final Subscriber<? super T> subscriber;

    /**
     * Create a ValueSubscription.
     * @param subscriber the subscriber to emit the value to.
     */
    public ValueSubscription(Subscriber<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * Sets the value; emits it and completes right away if it has already been requested.
     * @param item the value to emit
     */
    public final void emit(T item) {
        int state = get();
        do {
            // Fused mode: the value is stored and the state set to COMPLETED before onNext, so a
            // poll() made inside onNext finds it.
            if (state == VALUE_READY) {
                this.item = item;
                lazySet(COMPLETED);
                Subscriber<? super T> a = subscriber;
                a.onNext(item);
                // onComplete is skipped if onNext cancelled the subscription.
                if (get() != CANCELLED) {
                    a.onComplete();
                }
                return;
            }
            // (state & ~2) is non-zero for every state but NONE (0) and NO_VALUE_REQUESTED (2).
            // States 1, 3, 4, 16 and 32 return here, so a second emit is ignored.
            if ((state & ~NO_VALUE_REQUESTED) != 0) {
                return;
            }
            if (state == NO_VALUE_REQUESTED) {
                lazySet(REQUESTED_VALUE_FIRED);
                Subscriber<? super T> a = subscriber;
                a.onNext(item);
                if (get() != CANCELLED) {
                    a.onComplete();
                }
                return;
            }
            // The value is stored before the CAS, so a request() that sees REQUESTED finds it.
            this.item = item;
            if (compareAndSet(NONE, REQUESTED)) {
                return;
            }
            // The CAS lost, so re-read and retry. If the state is now cancelled, the loop ends and
            // the stored value is dropped.
            state = get();
        } while (state != CANCELLED);
        this.item = null;
    }

    @Override
    public void cancel() {
        set(CANCELLED);
        item = null;
    }

    // -------------------------------------------------------------------------------------------------
    // Queue-mode

    @Override
    public final void clear() {
        lazySet(CLEARED);
        item = null;
    }

    public final boolean isCancelled() {
        return get() == CANCELLED;
    }

    /**
     * Moves to the cancelled state.
     * @return  {@code true} if the subscription was not cancelled before.
     */
    public final boolean tryCancel() {
        return getAndSet(CANCELLED) != CANCELLED;
    }

    @Override
    public final boolean isEmpty() {
        // Only COMPLETED counts as non-empty. VALUE_READY, which has no value yet, reads as empty.
        return get() != COMPLETED;
    }

    @Override
    @Nullable
    public final T poll() {
        // One-shot: after this poll the state is CLEARED, so later polls return null.
        if (get() == COMPLETED) {
            lazySet(CLEARED);
            T v = item;
            item = null;
            return v;
        }
        return null;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            for (;;) {
                int state = get();
                // Only NONE and REQUESTED get past here. Repeated requests and the emitted,
                // cancelled and fused states are ignored.
                if ((state & ~REQUESTED) != 0) {
                    break;
                }
                if (state == REQUESTED) {
                    // The CAS lets exactly one caller emit the stored value.
                    if (compareAndSet(REQUESTED, REQUESTED_VALUE_FIRED)) {
                        T v = item;
                        if (v != null) {
                            item = null;
                            Subscriber<? super T> a = subscriber;
                            a.onNext(v);
                            if (get() != CANCELLED) {
                                a.onComplete();
                            }
                        }
                    }
                    break;
                }
                // No value yet: record the request so that emit() sends at once. A failed CAS
                // loops and re-reads.
                if (compareAndSet(NONE, NO_VALUE_REQUESTED)) {
                    break;
                }
            }
        }
    }

    // Fusion is accepted only for mode bit 2
    @Override
    public final int requestFusion(int mode) {
        if ((mode & 2) != 0) {
            // From here on, emit() takes the VALUE_READY path. Returning 0 below declines fusion.
            lazySet(VALUE_READY);
            return 2;
        }
        return NONE;
    }
}
