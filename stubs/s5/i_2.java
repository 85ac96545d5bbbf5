// Coroutine stand-in: outcome: T holds the value, or the failure.
package s5;

public final class i_2 {
    public final Object T;

    public i_2(Object value) {
        T = value;
    }

    public static Throwable a(Object value) {
        return value instanceof Throwable failure ? failure : null;
    }
}
