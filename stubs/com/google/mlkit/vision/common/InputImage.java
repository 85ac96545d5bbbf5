// ML Kit stand-in: input image, as luma; ZXing ignores rotation.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;

import java.nio.ByteBuffer;

public final class InputImage {
    public final LuminanceSource luma;

    private InputImage(LuminanceSource luma) {
        this.luma = luma;
    }

    /**
     * Rotation is ignored here, unlike ML Kit's InputImage, which keeps it for detection.
     */
    public static InputImage fromBitmap(Bitmap bitmap, int rotation) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new InputImage(new RGBLuminanceSource(width, height, pixels));
    }

    public static InputImage fromMediaImage(Image image, int rotation) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer().duplicate();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new InputImage(new PlanarYUVLuminanceSource(bytes, plane.getRowStride(), image.getHeight(),
                0, 0, image.getWidth(), image.getHeight(), false));
    }
}
