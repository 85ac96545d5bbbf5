/*
 * A runnable walkthrough, run as a Robolectric test, that plays the host side. It registers a
 * camera track, starts frame statistics on it over the method channel, feeds five frames, prints
 * the status map and stops. It then decodes a generated QR frame and prints the scanned list. qr
 * also builds the frames for CallbackTest.
 */
package plugin.camera;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cloudwebrtc.webrtc.FlutterWebRTCPlugin;
import com.cloudwebrtc.webrtc.video.LocalVideoTrack;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import processing.FrameStatsProcessor;

/** The start: does the hosts' part and prints what the plug-in answers. */
@RunWith(RobolectricTestRunner.class)
public class CameraExample {
    /**
     * Renders text as a 120x120 QR code into one luma byte per pixel, row by row, so index i is
     * column i % 120 and row i / 120. Dark modules become 0 and light ones 255. The != against
     * inverted swaps the two when inverted is true.
     */
    static y.m1_2 qr(String text, boolean inverted) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 120, 120);
        byte[] luma = new byte[120 * 120];
        for (int i = 0; i < luma.length; i++) luma[i] = (byte) (matrix.get(i % 120, i / 120) != inverted ? 0 : 255);
        return new y.m1_2(new y.y0_2(() -> 0, 120, 120, luma));
    }

    @Test
    public void run() throws Exception {
        LocalVideoTrack track = new LocalVideoTrack();
        FlutterWebRTCPlugin.sharedSingleton = new FlutterWebRTCPlugin();
        FlutterWebRTCPlugin.sharedSingleton.localTracks.put("camera", track);
        CallbackAdapter stats = new CallbackAdapter(0, new FrameStatsProcessor());
        j5.r_2 result = new j5.r_2();
        stats.onMethodCall(new k5.o_2("start", Map.of("trackId", "camera")), result);
        // Frames come 33 ms apart, so the mean gap is 33.0 and overloaded stays false. The dark
        // shares are 2/3 for the first frame and 1/3 for each of the other four, because 240 reads
        // as unsigned. The printed lowLightAmount is therefore 2 / 5 = 0.4.
        for (int i = 0; i < 5; i++) track.onFrame(i * 33_000_000L, new byte[]{(byte) (i * 60), 10, 90});
        stats.onMethodCall(new k5.o_2("status", Map.of()), result);
        System.out.println("status: " + result.value);
        stats.onMethodCall(new k5.o_2("stop", Map.of()), result);

        v4.q_2 scanner = new v4.q_2();
        scanner.l = new BarcodeScanner();
        scanner.c = barcodes -> {
            System.out.println("scanned: " + barcodes);
            return null;
        };
        new CallbackAdapter(9, scanner).c(qr("hello from the camera", false));
        // Drains the work posted to the main looper so that the scan callback can print before the
        // test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
