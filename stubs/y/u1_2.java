// Camera stand-in: use case; its config prefers the extended one.
package y;

public class u1_2 {
    public e0.x2_2 o(e0.f0_2 camera, e0.x2_2 extended, e0.x2_2 defaults) {
        return extended != null ? extended : defaults;
    }
}
