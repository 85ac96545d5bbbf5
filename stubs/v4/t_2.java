// Scanner stand-in: error callback.
package v4;

public interface t_2 {
    void f(String message);
}
