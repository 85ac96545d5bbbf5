// Camera stand-in: camera repository.
package e0;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class q0_2 {
    public final Object a = new Object();
    public final Map b = new LinkedHashMap();
    public final Set c = new HashSet();
    public e4.a_2 d;
    public x0.i_2 e;
}
