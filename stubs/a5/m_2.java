// Camera stand-in: drop listener.
package a5;

import android.util.Log;

public class m_2 {
    public static void o(String message) {
        Log.w("CameraX", message);
    }
}
