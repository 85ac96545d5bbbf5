// Camera stand-in: a device, released at once.
package e0;

public class h0_2 {
    public e4.a_2 release() {
        return j0.h_2.V;
    }
}
