// Camera stand-in: image reader.
package e0;

public interface k1_2 {
    y.y0_2 acquireLatestImage();
}
