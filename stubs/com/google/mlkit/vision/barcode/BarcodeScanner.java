// ML Kit stand-in: barcode scanner, decoding with ZXing.
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.List;

public class BarcodeScanner {
    public boolean closed;

    /**
     * Decodes synchronously with ZXing into plain strings, unlike ML Kit's asynchronous Barcode
     * results.
     */
    public b4.j_2 process(InputImage image) {
        List<String> texts = new ArrayList<>();
        try {
            texts.add(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(image.luma))).getText());
        } catch (NotFoundException e) {
            // no barcode in the image
        } catch (Exception e) {
            return new b4.p_2(null, e);
        }
        return new b4.p_2(texts, null);
    }

    public void close() {
        closed = true;
    }
}
