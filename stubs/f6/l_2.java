// Coroutine stand-in: one-argument function.
package f6;

public interface l_2 {
    Object f(Object value);
}
