package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

/**
 * A Subscription that holds a boolean indicating its cancelled state.
 * <p>
 * The only operation supported by this {@code Subscription} is {@link #cancel()}.
 */
public final class BooleanSubscription extends AtomicBoolean implements Subscription {
    public static final long serialVersionUID = -8127758972444290902L;

    public boolean isCancelled() {
        return get();
    }

    @Override
    public void cancel() {
        // lazySet makes cancel a cheap ordered write that other threads may see slightly later.
        // Repeated calls change nothing.
        this.lazySet(true);
    }

    @Override
    public void request(long n) {
        // Requests are only validated, and no value is ever produced.
        SubscriptionHelper.validate(n);
    }

    @Override
    public String toString() {
        return StringUtils.newBuilderWithStr("BooleanSubscription(cancelled=").append(get()).append(")").toString();
    }

}
