// Lifecycle stand-in: posted runnable; kind 22 clears the scanner's n.
package androidx.lifecycle;

public class c0_2 implements Runnable {
    private final Object target;

    public c0_2(int kind, Object target) {
        this.target = target;
    }

    public void run() {
        ((v4.q_2) target).n = false;
    }
}
