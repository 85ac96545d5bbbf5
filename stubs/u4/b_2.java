// Share stand-in: state; U: free, T: the pending call.
package u4;

import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 {
    public final AtomicBoolean U = new AtomicBoolean();
    public Object T;
}
