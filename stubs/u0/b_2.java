// Camera stand-in: bound camera.
package u0;

public class b_2 {
    public final e0.c_2 control = new e0.c_2();

    public e0.e0_2 m() {
        return control;
    }
}
