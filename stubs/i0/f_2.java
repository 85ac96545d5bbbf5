// Task stand-in: main-thread executor.
package i0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class f_2 implements Executor {
    public void execute(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }
}
