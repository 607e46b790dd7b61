package unnamed;

/**
 * Turns an error from source into a success value. The value comes from onErrorFunction when that
 * is set, else from fallbackValue.
 */
public final class SingleOnErrorReturn<T> extends fk1<T> {

    public final lk1<? extends T> source;

    public final fm1<? super Throwable, ? extends T> onErrorFunction;

    public final T fallbackValue;

    public SingleOnErrorReturn(lk1<? extends T> source,
            fm1<? super Throwable, ? extends T> onErrorFunction,
            T fallbackValue) {
        this.source = source;
        this.onErrorFunction = onErrorFunction;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public void b(final ik1<? super T> observer) {
        source.a(new OnErrorReturnObserver(observer));
    }

    public final class OnErrorReturnObserver implements ik1<T> {

        public final ik1<? super T> downstream;

        public OnErrorReturnObserver(ik1<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(cl1 d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            T v;
            if (onErrorFunction != null) {
                try {
                    v = onErrorFunction.apply(e);
                } catch (Throwable ex) {
                    kl1.b(ex);
                    // This carries both the original error and the one thrown by the function.
                    downstream.onError(new jl1(e, ex));
                    return;
                }
            } else {
                v = fallbackValue;
            }

            // A null replacement is never emitted as success; it becomes an error with the
            // original error as cause.
            if (v == null) {
                NullPointerException npe = new NullPointerException("Value supplied was null");
                npe.initCause(e);
                downstream.onError(npe);
                return;
            }

            downstream.onSuccess(v);
        }

    }
}
