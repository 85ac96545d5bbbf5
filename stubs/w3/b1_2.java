// Futures stand-in: direct executor.
package w3;

import java.util.concurrent.Executor;

public final class b1_2 {
    public static Executor a() {
        return Runnable::run;
    }
}
