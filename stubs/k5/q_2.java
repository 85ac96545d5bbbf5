// Flutter stand-in: method result.
package k5;

public interface q_2 {
    void success(Object result);

    void notImplemented();
}
