// Camera stand-in: camera control: keeps the zoom ratio.
package e0;

public class c_2 implements e0_2 {
    public float zoomRatio;

    public void h(float ratio) {
        zoomRatio = ratio;
    }
}
