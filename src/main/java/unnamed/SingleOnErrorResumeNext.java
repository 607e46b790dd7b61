package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Single that, when the source signals an error, resumes with the source the function returns.
 * @param <T> the value type
 */
public final class SingleOnErrorResumeNext<T> extends fk1<T> {

    public final lk1<? extends T> source;

    public final fm1<? super Throwable, ? extends lk1<? extends T>> resumeFunction;

    public SingleOnErrorResumeNext(lk1<? extends T> source, fm1<? super Throwable, ? extends lk1<? extends T>> resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void b(ik1<? super T> observer) {
        source.a(new OnErrorResumeNextObserver<T>(observer, resumeFunction));
    }

    public static final class OnErrorResumeNextObserver<T> extends AtomicReference<cl1> implements ik1<T>, cl1 {
        public static final long serialVersionUID = -5314538511045349925L;

        public final ik1<? super T> downstream;

        public final fm1<? super Throwable, ? extends lk1<? extends T>> resumeFunction;

        public OnErrorResumeNextObserver(ik1<? super T> downstream, fm1<? super Throwable, ? extends lk1<? extends T>> resumeFunction) {
            this.downstream = downstream;
            this.resumeFunction = resumeFunction;
        }

        @Override
        public void dispose() {
            // Disposes whatever cl1 this reference currently holds.
            mm1.a((AtomicReference<cl1>) this);
        }

        @Override
        public boolean isDisposed() {
            return mm1.a(get());
        }

        @Override
        public void onError(Throwable e) {
            lk1<? extends T> source;

            try {
                // A null result is rejected by sm1.a with this message. Like a throwing function,
                // it ends in onError rather than resuming.
                source = sm1.a(resumeFunction.apply(e), "The nextFunction returned a null SingleSource.");
            } catch (Throwable ex) {
                kl1.b(ex);
                // The downstream gets both the original error and the function's failure together
                // in one jl1.
                downstream.onError(new jl1(e, ex));
                return;
            }

            // The resumed source reports to a ho1 built from this observer and the downstream, not
            // to this observer's onError, so the function is not applied to the resumed source's
            // error here.
            source.a(new ho1<T>(this, downstream));
        }

        @Override
        public void onSubscribe(cl1 d) {
            // The downstream sees this observer only if mm1.c accepts d.
            if (mm1.c(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }
    }

}
