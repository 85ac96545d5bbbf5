// Camera stand-in: logger.
package w3;

import android.util.Log;

public final class rc {
    public static boolean f() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
