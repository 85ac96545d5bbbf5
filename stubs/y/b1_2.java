// Camera stand-in: frame consumer; closes the reader's frame.
package y;

public class b1_2 {
    public final Object T = new Object();
    public int V;

    public void f(e0.k1_2 reader) {
        y0_2 frame = reader.acquireLatestImage();
        if (frame != null) frame.close();
    }
}
