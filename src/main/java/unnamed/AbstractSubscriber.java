package unnamed;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

/**
 * Abstract base class for an Observer that keeps its upstream Disposable.
 */
public abstract class AbstractSubscriber<T> implements Observer<T> {

    public Disposable subscription;

    @Override
    public final void onSubscribe(@NonNull Disposable s) {

        // validate rejects a second onSubscribe, so onStart runs only once, for the first accepted
        // Disposable.
        if (EndConsumerHelper.validate(this.subscription, s, getClass())) {

            this.subscription = s;

            onStart();
        }
    }

    /**
     * Called once the subscription has been set on this observer; override this
     * to perform initialization.
     */
    public void onStart() {
    }

    /**
     * Disposes the upstream subscription.
     */
    public final void dispose() {

        Disposable s = subscription;

        // The field already reads DISPOSED while upstream is being disposed.
        subscription = DisposableHelper.DISPOSED;

        s.dispose();
    }
}
