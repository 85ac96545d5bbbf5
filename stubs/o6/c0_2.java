// Coroutine stand-in: deferred value.
package o6;

public interface c0_2 {
    Object d();
}
