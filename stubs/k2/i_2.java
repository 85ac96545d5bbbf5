// Camera stand-in: result listener for a provided surface.
package k2;

public class i_2 {
    public i_2(int kind, Object target) {
    }
}
