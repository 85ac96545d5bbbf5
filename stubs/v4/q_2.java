// Scanner stand-in: the scanner.
package v4;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.atomic.AtomicBoolean;

public class q_2 {
    public w4.c_2 s = w4.c_2.NORMAL;
    public boolean n, r;
    public long t;
    public kotlin.jvm.functions.Function2 g = (image, rotation) -> InputImage.fromMediaImage((Image) image, (Integer) rotation);
    public BarcodeScanner l;
    public u0.b_2 i;
    public t_2 d;
    public kotlin.jvm.functions.Function1 c;

    public static void a(AtomicBoolean done, kotlin.jvm.internal.Ref.ObjectRef bitmapRef, y.m1_2 frame) {
        if (!done.compareAndSet(false, true)) return;
        if (bitmapRef.element != null) ((Bitmap) bitmapRef.element).recycle();
        frame.close();
    }
}
