package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.internal.util.ObservableQueueDrain;
import io.reactivex.internal.util.QueueDrain;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Helper utility class to support Queue draining with fast-path logic.
 */
public final class QueueDrainHelper {

    /** Utility class. */
    public QueueDrainHelper() {
        throw new IllegalStateException("No instances!");
    }

    /** Marks that the source has completed. */
    public static final long COMPLETED_MASK = 0x8000_0000_0000_0000L;
    /**
     * Bit 63 marks completion and the low 63 bits hold the request count, so both change together
     * in one AtomicLong.
     */
    public static final long REQUEST_MASK = 0x7FFF_FFFF_FFFF_FFFFL;

    /**
     * missed counts pending drain passes. The loop exits only when qd.a(-missed) returns 0, so
     * signals that arrive during a drain still get a pass.
     */
    public static <T, U> void drainLoop(SimplePlainQueue<T> q, Subscriber<? super U> a, boolean delayError, Disposable disposable, QueueDrain<T, U> qd) {
        int missed = 1;

        for (;;) {

            // The done flag is read before polling. A set flag followed by an empty poll means
            // nothing more can arrive.
            boolean d = qd.done();

            T v = q.poll();

            boolean empty = v == null;

            if (checkTerminated(d, empty, a, delayError, q, qd)) {
                if (disposable != null) {
                    disposable.dispose();
                }
                return;
            }

            if (empty) {
                missed = qd.leave(-missed);
                if (missed == 0) {
                    break;
                }
            } else {

                long r = qd.requested();
                // An item is present but r is 0. The queue is cleared and the subscriber gets an
                // error instead of an unrequested item.
                if (r == 0L) {
                    q.clear();
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    a.onError(new MissingBackpressureException("Could not emit value due to lack of requests."));
                    return;
                }
                // One unit is consumed only when qd.a(a, v) returns true. Long.MAX_VALUE counts as
                // unbounded and is never decremented.
                if (qd.accept(a, v)) {
                    if (r != Long.MAX_VALUE) {
                        qd.produced(1L);
                    }
                }
            }
        }
    }

    /**
     * Adds n to the requested amount, keeping the {@link #COMPLETED_MASK} bit,
     * and drains the queue if the source had already completed with nothing requested.
     *
     * @param n the amount to add
     * @param requested the atomic long keeping track of requests
     * @return true if the queue was drained
     */
    public static <T> boolean addRequestCap(long n, Subscriber<? super T> a, Queue<T> q, AtomicLong requested, BooleanSupplier isCancelled) {
        for (; ; ) {
            long r = requested.get();
            long u = BackpressureHelper.addCap(REQUEST_MASK & r, n);
            // Only the low 63 bits are added to. The completed bit from r is carried over
            // unchanged.
            if (requested.compareAndSet(r, (r & COMPLETED_MASK) | u)) {
                // r equal to COMPLETED_MASK means the source finished with nothing requested. This
                // n is the first demand, so that many items are drained here.
                if (r == COMPLETED_MASK) {
                    drainRequested(n | COMPLETED_MASK, a, q, requested, isCancelled);
                    return true;
                }
                return false;
            }
        }
    }

    public static <T, U> boolean checkTerminated(boolean term, boolean empty, Subscriber<?> a, boolean delayError, SimpleQueue<?> q, QueueDrain<T, U> qd) {
        // Cancellation wins: the queue is cleared and no terminal signal is sent.
        if (qd.cancelled()) {
            q.clear();
            return true;
        }
        if (term) {
            // With delayError, an error waits until the queue is empty. Without it, an error
            // clears the queue and is sent at once, while completion still waits for empty.
            if (delayError) {
                if (empty) {
                    Throwable err = qd.error();
                    if (err != null) {
                        a.onError(err);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable err = qd.error();
                if (err != null) {
                    q.clear();
                    a.onError(err);
                    return true;
                } else
                if (empty) {
                    a.onComplete();
                    return true;
                }
            }
        }

        return false;
    }

    public static <T, U> void drainFusedLoop(
            SimplePlainQueue<T> q,
            Observer<? super U> a,
            boolean delayError,
            Disposable dispose,
            ObservableQueueDrain<T, U> qd
            ) {
        int missed = 1;

        for (;;) {
            // The check runs before the first poll, so a termination already present stops the
            // drain without polling.
            if (checkTerminatedFused(qd.done(), q.isEmpty(), a, delayError, q, dispose, qd)) {
                return;
            }
            for (;;) {
                boolean d = qd.done();
                T v = q.poll();

                boolean empty = v == null;

                if (checkTerminatedFused(d, empty, a, delayError, q, dispose, qd)) {
                    return;
                }

                if (empty) {
                    missed = qd.leave(-missed);
                    if (missed == 0) {
                        return;
                    }
                    break;
                }
                // Unlike drainLoop, no request amount is checked or decremented here.
                qd.accept(a, v);
            }
        }
    }

    public static <T, U> boolean checkTerminatedFused(
            boolean term, boolean empty, Observer<?> a, boolean delayError, SimpleQueue<?> q, Disposable disposable, ObservableQueueDrain<T, U> qd) {
        if (qd.cancelled()) {
            q.clear();
            disposable.dispose();
            return true;
        }
        if (term) {
            if (delayError) {
                if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    Throwable err = qd.error();
                    if (err != null) {
                        a.onError(err);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable err = qd.error();
                if (err != null) {
                    q.clear();
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    a.onError(err);
                    return true;
                } else if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    a.onComplete();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Creates a queue sized by the prefetch amount; a negative prefetch selects
     * the other queue type, sized by its absolute value.
     * @param <T> the element type of the queue
     * @param prefetch the prefetch amount
     * @return the queue instance
     */
    public static <T> SimpleQueue<T> createQueue(int prefetch) {
        // For example, -16 gives a82 of 16 and 16 gives z72 of 16. Integer.MIN_VALUE negates to
        // itself and stays negative.
        if (prefetch < 0) {
            return new SpscLinkedArrayQueue<>(-prefetch);
        } else {
            return new SpscArrayQueue<>(prefetch);
        }
    }

    /**
     * Requests the specified amount, treating a negative amount as an unbounded request.
     * @param s the upstream, not null
     * @param n the request amount, negative for unbounded
     */
    public static void requestAtMost(Subscription s, int n) {
        s.request(n < 0 ? Long.MAX_VALUE : n);
    }

    /**
     * Run the body and return its boolean value but if the supplier
     * throws, returns true.
     * @param body the supplier to run.
     * @return the supplier's boolean value or true if it threw.
     */
    public static boolean runNoThrow(BooleanSupplier body) {
        try {
            return body.getAsBoolean();
        } catch (Throwable ex) {
            // Any Throwable, Error included, makes the check read as true, the same as cancelled.
            Exceptions.throwIfFatal(ex);
            return true;
        }
    }

    public static <T> boolean drainRequested(long r, Subscriber<? super T> a, Queue<T> q, AtomicLong state, BooleanSupplier isCancelled) {
        // e starts as the completed bit alone, so e and r compare with that bit included. For
        // example, r = COMPLETED_MASK | 3 emits up to 3 items.
        long e = r & COMPLETED_MASK;

        for (;;) {

            while (e != r) {
                if (runNoThrow(isCancelled)) {
                    return true;
                }

                T t = q.poll();

                // A null poll means the queue ran dry. Completion is sent even if requests remain.
                if (t == null) {
                    a.onComplete();
                    return true;
                }

                a.onNext(t);

                e++;
            }

            if (runNoThrow(isCancelled)) {
                return true;
            }

            if (q.isEmpty()) {
                a.onComplete();
                return true;
            }

            // If more was requested in the meantime, r differs from e and emitting continues.
            r = state.get();

            if (r == e) {
                // Only the emitted count is subtracted, keeping the completed bit. Zero requests
                // left returns false, and a later addRequestCap resumes.
                r = state.addAndGet(-(e & REQUEST_MASK));
                if ((r & REQUEST_MASK) == 0L) {
                    return false;
                }
                e = r & COMPLETED_MASK;
            }
        }
    }

    /**
     * Signals completion: completes the downstream right away if the queue is empty,
     * otherwise emits what has been requested and sets the completion indicator.
     * @param a the actual Subscriber
     * @param q the queue with items to emit
     * @param state the state containing requests and completed indicator.
     * @param isCancelled the supplier that can determine downstream cancellation
     */
    public static <T> void postComplete(Subscriber<? super T> a, Queue<T> q, AtomicLong state, BooleanSupplier isCancelled) {
        // Empty queue: complete without touching the state.
        if (q.isEmpty()) {
            a.onComplete();
            return;
        }

        // First drain what is already requested. true means terminated or cancelled, so stop.
        if (drainRequested(state.get(), a, q, state, isCancelled)) {
            return;
        }

        for (;;) {
            long r = state.get();
            // The completed bit is already set, so the bit is not set again.
            if ((r & COMPLETED_MASK) != 0L) {
                break;
            }

            long u = r | COMPLETED_MASK;
            if (state.compareAndSet(r, u)) {
                // r of 0 means no demand. Only the bit is set, and addRequestCap's r ==
                // COMPLETED_MASK check drains later.
                if (r != 0L) {
                    drainRequested(u, a, q, state, isCancelled);
                }

                break;
            }
        }
    }

}
