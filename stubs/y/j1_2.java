// Camera stand-in: rotation detector.
package y;

import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.Collection;

public class j1_2 {
    public final Object a = new Object();
    public final OrientationEventListener b;
    public final Collection c = new ArrayList();
    public int d;

    public j1_2(OrientationEventListener b) {
        this.b = b;
    }
}
