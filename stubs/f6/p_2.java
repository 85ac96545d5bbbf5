// Coroutine stand-in: two-argument function.
package f6;

public interface p_2 {
    Object e(Object first, Object second);
}
