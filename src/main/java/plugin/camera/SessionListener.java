/*
 * Declares callbacks for session setup and closing, torch and enabled changes, plus boolean
 * request handling.
 */
package plugin.camera;

import e0.c2_2;
import e0.i2_2;

public interface SessionListener {
     void onSessionConfigured(c2_2 builtOutput);
     void onSessionClosed();

     void onTorchChanged(boolean level);
     boolean handleRequest(e0.a1_2 request, i2_2 result);

     void onEnabledChanged(boolean enabled);
}
