// Coroutine stand-in: handler dispatcher.
package p6;

public class d {
    public android.os.Handler V;
}
