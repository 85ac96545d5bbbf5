// Flutter stand-in: key event callback.
package d0;

public interface g_2 {
    void c(boolean handled);
}
