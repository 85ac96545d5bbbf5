// Coroutine stand-in: job.
package o6;

public interface l1_2 {
    void t(f6.l_2 handler);

    Object G();
}
