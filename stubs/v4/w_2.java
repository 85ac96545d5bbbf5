// Scanner stand-in: handler.
package v4;

public class w_2 {
    public q_2 d0;
}
