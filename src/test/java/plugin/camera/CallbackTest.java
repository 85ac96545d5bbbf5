/*
 * Robolectric tests that drive CallbackAdapter and CompletionHandler by kind number and check what
 * reaches their targets. They cover decoding camera frames, task and key-event listeners, zoom,
 * the frame-stats method channel, and a failed share. The shared results list records whatever the
 * owner's two callbacks receive. One FrameStatsProcessor is reused by every channel call, so its
 * counters carry across calls within a test. Main-looper work is drained by hand so that posted
 * listeners run before the assertions.
 */
package plugin.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cloudwebrtc.webrtc.FlutterWebRTCPlugin;
import com.cloudwebrtc.webrtc.LocalTrack;
import com.cloudwebrtc.webrtc.video.LocalVideoTrack;
import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import processing.FrameStatsProcessor;

@RunWith(RobolectricTestRunner.class)
public class CallbackTest {
    private final List<Object> results = new ArrayList<>();
    private final v4.q_2 owner = new v4.q_2();
    private final FrameStatsProcessor processor = new FrameStatsProcessor();
    /**
     * Three of the four bytes are below the threshold of 40, so each frame with this array adds
     * 0.75 to the low-light sum.
     */
    private final byte[] mostlyDark = {0, 10, 20, (byte) 200};

    {
        // Both callbacks append to one list, so the final assertion sees decoded lists and error
        // messages in the order they arrived.
        owner.c = results::add;
        owner.d = results::add;
        // The 500 here matches the 500 ms that the first test advances the main-looper clock
        // before the third frame.
        owner.t = 500;
    }

    /**
     * Pushes one frame through kind 9, then drains the main looper so that listeners posted there
     * run. It returns how many times the frame's U was closed, which the tests expect to be
     * exactly one.
     */
    private int closesOf(y.m1_2 frame) {
        new CallbackAdapter(9, owner).c(frame);
        shadowOf(Looper.getMainLooper()).idle();
        return frame.U.closed;
    }

    /**
     * Sends one call to the shared processor through kind 3 with a single trackId argument, which
     * may be null because singletonMap accepts null. It returns the recording result.
     */
    private j5.r_2 call(String method, String trackId) {
        j5.r_2 result = new j5.r_2();
        new CallbackAdapter(3, processor).onMethodCall(new k5.o_2(method, Collections.singletonMap("trackId", trackId)), result);
        return result;
    }

    @Test
    public void scannerThrottlesInvertsDecodesAndReleasesFrames() throws Exception {
        owner.l = new BarcodeScanner();
        // The first frame decodes. The second is sent before the clock moves, so it never reaches
        // the results, yet it is still closed once.
        assertEquals(1, closesOf(CameraExample.qr("first", false)));
        assertEquals(1, closesOf(CameraExample.qr("throttled", false)));
        // After the clock moves 500 ms, the third frame is decoded again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        closesOf(CameraExample.qr("third", false));
        owner.s = w4.c_2.UNRESTRICTED;
        owner.r = true;
        // Both inverted frames must decode: "inverted" and "again" both appear, even though the
        // clock is not advanced between them.
        closesOf(CameraExample.qr("inverted", true));
        closesOf(CameraExample.qr("again", true));
        // A 1x1 frame with null luma must still be closed exactly once, and it adds nothing to the
        // results.
        assertEquals(1, closesOf(new y.m1_2(new y.y0_2(() -> 0, 1, 1, null))));
        owner.l = null;
        // Even after l is cleared, the frame is closed exactly once, and "unbound" never reaches
        // the results.
        assertEquals(1, closesOf(CameraExample.qr("unbound", true)));
        owner.r = false;
        // When g throws, the exception message becomes the last result instead of a decoded list,
        // and the frame is still closed once.
        owner.g = (image, rotation) -> {
            throw new IllegalStateException("bad frame");
        };
        assertEquals(1, closesOf(CameraExample.qr("x", false)));
        // Decoded texts arrive as one-element lists because the scanner decodes at most one code
        // per image.
        assertEquals(List.of(List.of("first"), List.of("third"), List.of("inverted"), List.of("again"), "bad frame"), results);
    }

    @Test
    public void listenersHandOnTheirOutcomeAndZoomNeedsAStartedCamera() {
        // Kind 1 over a success handler passes the value straight through.
        new CallbackAdapter(1, (v4.i_2) results::add).e("value");
        // Kind 0 over a Function1 hands on the failure's message. When the message is null, as
        // with the IllegalStateException below, it hands on the class name instead.
        new CallbackAdapter(0, (kotlin.jvm.functions.Function1) results::add).onFailure(new Exception("failed"));
        new CallbackAdapter(0, (kotlin.jvm.functions.Function1) results::add).onFailure(new IllegalStateException());
        assertEquals(List.of("value", "failed", "java.lang.IllegalStateException"), results);
        BarcodeScanner scanner = new BarcodeScanner();
        // Completing a task through kind 0 over a scanner closes the scanner, even though the task
        // carries neither a value nor a failure.
        new CallbackAdapter(0, scanner).onComplete(new b4.p_2(null, null));
        assertTrue(scanner.closed);

        v4.w_2 handler = new v4.w_2();
        handler.d0 = owner;
        // Zoom answers false while owner.i is unset. Once i is assigned, it answers true, and 2f
        // lands in the control's zoomRatio.
        assertFalse(new CallbackAdapter(0, handler).setZoom(2f));
        owner.i = new u0.b_2();
        assertTrue(new CallbackAdapter(0, handler).setZoom(2f));
        assertEquals(2f, owner.i.control.zoomRatio, 0f);
    }

    @Test
    public void frameStatsChannelStartsReportsAndStops() {
        // With no plug-in singleton, start must answer false.
        FlutterWebRTCPlugin.sharedSingleton = null;
        assertEquals(false, call("start", "video").value);
        FlutterWebRTCPlugin webrtc = FlutterWebRTCPlugin.sharedSingleton = new FlutterWebRTCPlugin();
        LocalVideoTrack first = new LocalVideoTrack(), second = new LocalVideoTrack();
        webrtc.localTracks.putAll(Map.of("video", first, "second", second, "audio", new LocalTrack()));
        // A null id, an id missing from the map and the id of a non-video track all answer false.
        for (String id : new String[]{null, "unknown", "audio"}) assertEquals(false, call("start", id).value);

        assertEquals(true, call("start", "video").value);
        first.onFrame(0, mostlyDark);
        // Starting on a second track resets the statistics and stops listening to the first, so
        // the 1 s frame on first is not counted. Second then gives one 40 ms gap, and low light is
        // (0.75 + 0) / 2 = 0.375.
        assertEquals(true, call("start", "second").value);
        first.onFrame(1_000_000_000, mostlyDark);
        second.onFrame(0, mostlyDark);
        second.onFrame(40_000_000, new byte[]{(byte) 200});
        assertEquals(Map.of("averageFrameMs", 40.0, "lowLightAmount", 0.375, "overloaded", false), call("status", null).value);
        // A 200 ms gap lifts the mean to (40 + 200) / 2 = 120 ms. That is above the budget of
        // about 66.7 ms, so overloaded becomes true.
        second.onFrame(240_000_000, mostlyDark);
        assertEquals(true, ((Map) call("status", null).value).get("overloaded"));

        // Stop replies exactly once each time, including the second call, when nothing is
        // attached.
        for (int i = 0; i < 2; i++) assertEquals(1, call("stop", null).replies);
        second.onFrame(280_000_000, mostlyDark);
        // Only the three frames on second before stop are counted; the 280 ms frame is not.
        assertEquals(3, processor.frameCount);
        // A method name the channel does not know gets notImplemented.
        assertTrue(call("pause", null).notImplemented);
    }

    @Test
    public void keyEventReplyTellsWhetherTheEventWasHandled() throws Exception {
        // The outer adapter receives the JSON reply and the inner one hands a boolean to the
        // key-event callback. Only {"handled": true} gives true; false, a missing key and a null
        // reply all give false.
        CallbackAdapter reply = new CallbackAdapter(0, new CallbackAdapter(0, (d0.g_2) results::add));
        for (String json : new String[]{"{\"handled\": true}", "{\"handled\": false}", "{}"}) reply.w(new JSONObject(json));
        reply.w(null);
        assertEquals(List.of(true, false, false, false), results);
    }

    @Test
    public void failedShareFreesTheStateAndReportsTheError() {
        u4.b_2 state = new u4.b_2();
        state.T = "pending";
        j5.r_2 result = new j5.r_2();
        // A successful outcome sends no reply and leaves state.T in place.
        new CompletionHandler(7, new p0.g_2(state), result).invoke(new s5.i_2("shared"));
        assertTrue(result.replies == 0 && state.T != null);
        IOException error = new IOException("disk full");
        // A failed outcome sets state.U and clears state.T. It replies once with the code "Share
        // failed", the exception's message, and the exception itself as details.
        new CompletionHandler(7, new p0.g_2(state), result).invoke(new s5.i_2(error));
        assertTrue(state.U.get() && state.T == null);
        assertEquals(List.of("Share failed", "disk full", error), List.of(result.code, result.message, result.details));
    }
}
