/*
 * When called, runs the wrapped runnable while s holds the current thread. Afterwards it always
 * calls lazySet(t) and clears s, even if the runnable throws.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableFutureTask extends b82 implements Callable<Void> {
    public static final long serialVersionUID = 1811839108042568751L;

    public RunnableFutureTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public Void call() throws Exception {
        // Set before running so the thread is recorded for the whole run.
        s = Thread.currentThread();
        try {
            r.run();
        } finally {
            // In finally, so this and the reset of s happen even when run throws.
            lazySet(t);
            s = null;
        }
        return null;
    }
}
