/*
 * Adapts a Kotlin one-argument callback in one of two ways, chosen by kind and fixed at
 * construction. Kind 0 maps a job's completion cause onto the completer held in target. Every
 * other kind builds a result from the value it is given.
 */
package plugin.camera;

import java.util.concurrent.CancellationException;

/**
 * Kind 0 finishes the completer in target with a job's completion cause; any other kind answers the
 * future of the job it is given.
 */
final public class FunctionAdapter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public FunctionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 0) return w3.hc.a(new CallbackAdapter(0, value));

        x0.i_2 completer = (x0.i_2) target;
        // CancellationException is checked before the general non-null case because it is also a
        // Throwable and would otherwise reach c. A null cause means normal completion and goes to
        // a(null).
        if (value instanceof CancellationException) completer.b();
        else if (value != null) completer.c((Throwable) value);
        else completer.a(null);
        return kotlin.Unit.INSTANCE;
    }
}
