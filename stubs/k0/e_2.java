// Camera stand-in: pair of use case configs.
package k0;

public class e_2 {
    public final e0.x2_2 a, b;

    public e_2(e0.x2_2 a, e0.x2_2 b) {
        this.a = a;
        this.b = b;
    }
}
