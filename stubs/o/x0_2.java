// Camera stand-in: owner of waiters.
package o;

import java.util.ArrayList;
import java.util.List;

public class x0_2 {
    public final Object d = new Object();
    public final List f = new ArrayList();
}
