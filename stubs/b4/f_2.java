// Task stand-in: failure listener.
package b4;

public interface f_2 {
    void onFailure(Exception exception);
}
