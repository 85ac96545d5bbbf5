// Scanner stand-in: success handler.
package v4;

public interface i_2 {
    void f(Object value);
}
