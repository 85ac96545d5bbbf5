// Camera stand-in: frame metadata carrying a capture result.
package k0;

public class b_2 implements y.s0_2 {
    public final e0.y_2 a;

    public b_2(e0.y_2 a) {
        this.a = a;
    }

    public int d() {
        return 0;
    }
}
