// Flutter stand-in: message reply.
package k5;

public interface c_2 {
    void w(Object reply);
}
