// Task stand-in: finished task; listeners run as they are added.
package b4;

import java.util.concurrent.Executor;

public class p_2 implements j_2 {
    public final Object value;
    public final Exception failure;

    public p_2(Object value, Exception failure) {
        this.value = value;
        this.failure = failure;
    }

    public void d(Executor executor, g_2 listener) {
        if (failure == null) executor.execute(() -> listener.e(value));
    }

    public void c(Executor executor, f_2 listener) {
        if (failure != null) executor.execute(() -> listener.onFailure(failure));
    }

    public void a(Executor executor, Runnable listener) {
        executor.execute(listener);
    }
}
