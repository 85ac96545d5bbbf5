// Camera stand-in: owner of running jobs.
package o;

import java.util.ArrayList;
import java.util.List;

public class d2_2 {
    public final Object k = new Object();
    public final List w = new ArrayList();
}
