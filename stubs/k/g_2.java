// Camera stand-in: registration owner; b is the registry it is removed from.
package k;

import java.util.HashSet;

public class g_2 {
    public final Registry b = new Registry();

    public static class Registry extends HashSet<f_2> {
        public void c(f_2 registration) {
            remove(registration);
        }
    }
}
