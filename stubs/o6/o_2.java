// Coroutine stand-in: completable job: the first completion wins.
package o6;

import java.util.concurrent.CancellationException;

public class o_2 extends x0.i_2 implements l1_2, c0_2 {
    public boolean R(Object value) {
        return a(value);
    }

    public boolean e0(Throwable cause) {
        return c(cause);
    }

    public void w(CancellationException cause) {
        c(cause);
    }

    public void t(kotlin.jvm.functions.Function1 handler) {
        a(() -> handler.invoke(cause), w3.b1_2.a());
    }

    public Object G() {
        return value;
    }

    public Object d() {
        return value;
    }
}
