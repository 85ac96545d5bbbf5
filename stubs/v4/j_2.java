// Scanner stand-in: scan success handler.
package v4;

import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.atomic.AtomicBoolean;

public class j_2 {
    private final q_2 owner;
    private final Runnable release;

    public j_2(q_2 owner, y.m1_2 frame, InputImage image, AtomicBoolean done, kotlin.jvm.internal.Ref.ObjectRef bitmapRef) {
        this.owner = owner;
        release = () -> q_2.a(done, bitmapRef, frame);
    }

    public void f(Object barcodes) {
        owner.c.invoke(barcodes);
        release.run();
    }
}
