// Camera stand-in: runtime.
package y;

import java.util.concurrent.Executor;

public class v_2 {
    public final Worker n = new Worker();
    public final Lazy o = new Lazy();
    public final e0.q0_2 a = new e0.q0_2();
    public Executor d = w3.b1_2.a();

    public static class Worker {
        public boolean stopped;

        public void f() {
            stopped = true;
        }
    }

    public static class Lazy {
        public Object value;

        public boolean a() {
            return value != null;
        }

        public Object getValue() {
            return value;
        }
    }
}
