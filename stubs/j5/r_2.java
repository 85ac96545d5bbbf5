// Flutter stand-in: method result: keeps what it was told.
package j5;

public class r_2 implements k5.q_2 {
    public int replies;
    public boolean notImplemented;
    public Object value, details;
    public String code, message;

    public void success(Object result) {
        replies++;
        value = result;
    }

    public void error(String code, String message, Object details) {
        replies++;
        this.code = code;
        this.message = message;
        this.details = details;
    }

    public void notImplemented() {
        replies++;
        notImplemented = true;
    }
}
