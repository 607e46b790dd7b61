package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/**
 * Wrap a SingleSource hiding its identity and other properties.
 *
 * @param <T> the value type emitted
 */
public final class SingleDelegate<T> extends Single<T> {

    public final SingleSource<T> source;

    public SingleDelegate(SingleSource<T> source) {
        this.source = source;
    }

    /**
     * Subscribes the observer straight to source; this wrapper adds no behaviour of its own.
     */
    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
