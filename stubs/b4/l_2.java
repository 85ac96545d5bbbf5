// Task stand-in: executors.
package b4;

public final class l_2 {
    public static final i0.f_2 a = new i0.f_2();
}
