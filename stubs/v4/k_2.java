// Scanner stand-in: scan failure handler.
package v4;

import java.util.concurrent.atomic.AtomicBoolean;

public class k_2 implements b4.f_2 {
    private final q_2 owner;
    private final Runnable release;

    public k_2(q_2 owner, AtomicBoolean done, kotlin.jvm.internal.Ref.ObjectRef bitmapRef, y.m1_2 frame) {
        this.owner = owner;
        release = () -> q_2.a(done, bitmapRef, frame);
    }

    public void onFailure(Exception exception) {
        release.run();
        String m = exception.getLocalizedMessage();
        owner.d.f(m == null ? exception.toString() : m);
    }
}
