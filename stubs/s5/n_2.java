// Coroutine stand-in: unit value.
package s5;

public final class n_2 {
    public static final n_2 a = new n_2();
}
