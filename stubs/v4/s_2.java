// Scanner stand-in: runnable; kind 2 completes the shutdown completer.
package v4;

public class s_2 implements Runnable {
    private final x0.i_2 completer;

    public s_2(int kind, Object cameraX, Object completer) {
        this.completer = (x0.i_2) completer;
    }

    public void run() {
        completer.a(null);
    }
}
