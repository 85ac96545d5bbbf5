// Coroutine stand-in: shared mutable reference.
package g6;

public final class p_2 {
    public Object T;
}
