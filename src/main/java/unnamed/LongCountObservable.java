package unnamed;

/**
 * Counts the items emitted by the source and signals the total to a single observer
 * when the source completes.
 *
 * @param <T> the type of source items
 */
public final class LongCountObservable<T> extends fk1<Long> implements wm1<Long> {

    public final bk1<T> source;

    public LongCountObservable(bk1<T> source) {
        this.source = source;
    }

    // Subscribes a counting observer to the source.
    @Override
    public void b(ik1<? super Long> observer) {
        source.subscribe(new CountObserver(observer));
    }

    // Fused form of this operator over the same source.
    @Override
    public wj1<Long> a() {
        return tb2.a(new s02(source));
    }

    /**
     * Keeps a running total that only onComplete reports, so an error discards the count.
     */
    public static final class CountObserver implements dk1<Object>, cl1 {
        public final ik1<? super Long> downstream;

        public cl1 upstream;

        public long count;

        public CountObserver(ik1<? super Long> downstream) {
            this.downstream = downstream;
        }
        @Override
        public void onSubscribe(cl1 s) {
            // The upstream is stored and downstream notified only when this check on the current
            // and new upstream passes.
            if (mm1.a(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            // Items are only counted, never kept or forwarded.
            count++;
        }

        @Override
        public void onError(Throwable t) {
            upstream = mm1.DISPOSED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Replacing upstream before signaling makes a later dispose() act on the marker rather
            // than the finished source. An empty source reports 0.
            upstream = mm1.DISPOSED;
            downstream.onSuccess(count);
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = mm1.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
