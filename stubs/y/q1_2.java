// Camera stand-in: surface request: keeps the surface it is given.
package y;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public class q1_2 {
    public final Size b;
    public Surface surface;

    public q1_2(Size b) {
        this.b = b;
    }

    public void a(Surface surface, Executor executor, k2.i_2 listener) {
        this.surface = surface;
    }
}
