// Share stand-in: share call.
package p0;

public class g_2 {
    public final u4.b_2 V;

    public g_2(u4.b_2 V) {
        this.V = V;
    }
}
