// Task stand-in: success listener.
package b4;

public interface g_2 {
    void e(Object value);
}
