// Coroutine stand-in: job.
package o6;

public interface l1_2 {
    void t(kotlin.jvm.functions.Function1 handler);

    Object G();
}
