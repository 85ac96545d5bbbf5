// Camera stand-in: ring buffer, newest first.
package a3;

import java.util.ArrayDeque;

public class d {
    public final Object U = new Object();
    public final ArrayDeque V = new ArrayDeque();
    public final a5.m_2 W;

    public d(a5.m_2 dropListener) {
        W = dropListener;
    }

    public Object F() {
        return V.pollLast();
    }
}
