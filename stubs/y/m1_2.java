// Camera stand-in: frame handed to analysis.
package y;

public class m1_2 {
    public final y0_2 U;
    public final s0_2 X;

    public m1_2(y0_2 frame) {
        U = frame;
        X = frame.h();
    }

    public void close() {
        U.close();
    }
}
