// Coroutine stand-in: map builder.
package t5;

import java.util.LinkedHashMap;
import java.util.Map;

public final class u_2 {
    public static Map c(s5.g_2[] pairs) {
        Map map = new LinkedHashMap();
        for (s5.g_2 pair : pairs) map.put(pair.a, pair.b);
        return map;
    }
}
