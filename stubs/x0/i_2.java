// Futures stand-in: completer and the future it completes.
package x0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class i_2 implements e4.a_2 {
    public boolean done, cancelled;
    public Object value;
    public Throwable cause;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean a(Object value) {
        return complete(value, null, false);
    }

    public boolean b() {
        return complete(null, null, true);
    }

    public boolean c(Throwable cause) {
        return complete(null, cause, false);
    }

    private synchronized boolean complete(Object value, Throwable cause, boolean cancelled) {
        if (done) return false;
        done = true;
        this.value = value;
        this.cause = cause;
        this.cancelled = cancelled;
        // Listeners run while this lock is held, unlike androidx futures, which take none.
        listeners.forEach(Runnable::run);
        return true;
    }

    public synchronized void a(Runnable listener, Executor executor) {
        if (done) executor.execute(listener);
        else listeners.add(() -> executor.execute(listener));
    }
}
