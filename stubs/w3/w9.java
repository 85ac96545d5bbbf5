// Scanner stand-in: a frame's luma as a grey bitmap.
package w3;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.mlkit.vision.common.InputImage;

public final class w9 {
    public static Bitmap a(y.m1_2 frame) {
        Image image = frame.U.u();
        byte[] luma = InputImage.fromMediaImage(image, 0).luma.getMatrix();
        int[] pixels = new int[luma.length];
        for (int i = 0; i < luma.length; i++) pixels[i] = 0xff000000 | (luma[i] & 0xff) * 0x010101;
        return Bitmap.createBitmap(pixels, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
