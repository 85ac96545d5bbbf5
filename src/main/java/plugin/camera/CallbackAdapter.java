/*
 * Routes many unrelated callback interfaces through one class: the int kind chosen at construction
 * decides how each method treats the delegate object, which each method casts to the type it
 * expects. Camera frames arrive through a() or c(). In the barcode path, c() runs the ML Kit
 * scanner on the frame and attaches further CallbackAdapter instances as task listeners. The
 * remaining methods handle surface requests, key-event replies, zoom requests, frame-statistics
 * method calls and camera shutdown completers. An instance must only be called through the methods
 * that match its kind, because an unmatched cast throws ClassCastException.
 */
package plugin.camera;

import android.graphics.Bitmap;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.cloudwebrtc.webrtc.FlutterWebRTCPlugin;
import com.cloudwebrtc.webrtc.LocalTrack;
import com.cloudwebrtc.webrtc.video.LocalVideoTrack;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;
import com.google.mlkit.vision.common.InputImage;

import e0.j1_2;
import e0.k1_2;

import io.flutter.view.TextureRegistry;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import o6.l1_2;

import org.json.JSONException;
import org.json.JSONObject;

import processing.FrameStatsProcessor;

import w3.hc;
import w3.mc;
import w3.rc;
import w3.w9;

import y.e1_2;
import y.m1_2;
import y.q1_2;
import y.s0_2;

final public class CallbackAdapter implements
        x0.j_2,
        j1_2,
        k5.c_2,
        k5.p_2,
        j0.a_2,
        h.a_2,
        e1_2,
        b4.g_2,
        b4.f_2,
        b4.e_2,
        ZoomSuggestionOptions.ZoomCallback
{
    /**
     * Selects the branch in the switching methods. a() uses 2 for the image ring buffer and any
     * other value for the counter, c() uses 9 for barcode scanning, e() uses 8, and A() uses 0, 1
     * and any other value.
     */
    public final int kind;
    /**
     * Cast without checks to the type each method expects, so kind and delegate must be paired
     * correctly when the adapter is constructed.
     */
    public final Object delegate;

    @Override
    public void a(k1_2 reader) {
        switch (kind) {
            case 2 -> {
                ImageBufferCollector collector = (ImageBufferCollector) delegate;
                reader.getClass();

                try {
                    // acquireLatestImage may throw IllegalStateException. The catch below only
                    // logs it, so a failed acquisition just skips this callback.
                    y.y0_2 image = reader.acquireLatestImage();
                    if (image != null) {
                        a3.d buffer = collector.ringBuffer;
                        buffer.getClass();

                        s0_2 info = image.h();
                        e0.y_2 captureResult = info instanceof k0.b_2 cameraInfo ? cameraInfo.a : null;
                        // Only keep frames whose focus, exposure and white balance have settled
                        if (captureResult == null || (captureResult.i() != e0.v_2.LOCKED_FOCUSED && captureResult.i() != e0.v_2.PASSIVE_FOCUSED)
                                || (captureResult.f() != e0.u_2.CONVERGED || captureResult.h() != e0.w_2.CONVERGED)) {
                            a5.m_2 listener = buffer.W;
                            listener.getClass();
                            image.close();
                        } else {
                            Object evicted = null;

                            // The buffer holds at most three frames, newest first. With three
                            // already held, one is taken out through F() and the new frame is
                            // added at the front, so the size stays 3. Both steps run under the
                            // lock U so the deque is never seen half-updated.
                            synchronized (buffer.U) {
                                if (buffer.V.size() >= 3) {
                                    evicted = buffer.F();
                                }
                                buffer.V.addFirst(image);
                            }

                            // The evicted image is closed outside the lock, and only when W is
                            // set.
                            if (buffer.W != null && evicted != null) ((y.y0_2) evicted).close();
                        }
                    }
                } catch (IllegalStateException e) {
                    // Logged only when rc.f() allows it; otherwise the failure is silently
                    // dropped.
                    if (rc.f()) Log.e("CXCP", "Failed to acquire latest image");
                }
            }
            default -> {
                y.b1_2 counter = (y.b1_2) delegate;

                // V is incremented under the monitor T before the reader is handed to f().
                synchronized (counter.T) {
                    counter.V++;
                }

                counter.f(reader);
            }
        }
    }

    /**
     * Builds the kind 7 variant used by b(), which hands the Flutter texture's surface to a camera
     * surface request; the owner argument is not kept.
     */
    public CallbackAdapter(v4.q_2 owner, TextureRegistry.SurfaceProducer producer) {
        kind = 7;
        delegate = producer;
    }

    @Override
    public void b(q1_2 croppingSurfaceRequest) {
        TextureRegistry.SurfaceProducer producer = (TextureRegistry.SurfaceProducer) delegate;
        croppingSurfaceRequest.getClass();
        producer.setCallback(new n4.h_2(17, croppingSurfaceRequest));

        // The producer is resized to the request's resolution b before its surface is fetched, so
        // the surface passed on below has those dimensions.
        Size size = croppingSurfaceRequest.b;
        producer.setSize(size.getWidth(), size.getHeight());

        Surface surface = producer.getSurface();
        surface.getClass();

        // The surface is provided together with the executor from w3.b1_2.a() and a completion
        // callback that holds the same surface.
        croppingSurfaceRequest.a(surface, w3.b1_2.a(), new k2.i_2(2, surface));
    }

    public void c(m1_2 frame) {
        switch (kind) {
            case 9:
                s0_2 info = frame.X;
                v4.q_2 owner = (v4.q_2) delegate;

                // A frame without an underlying Image is closed at once and never scanned.
                Image image = frame.U.u();
                if (image == null) {
                    frame.close();
                } else {
                    w4.c_2 speed = owner.s;
                    v4.t_2 callback = owner.d;
                    // At NORMAL speed only one frame is scanned per window. n is set here and a
                    // runnable built from the owner is posted to the main looper t milliseconds
                    // later; any frame that arrives while n is true is closed unscanned.
                    if (speed == w4.c_2.NORMAL && owner.n) {
                        frame.close();
                    } else {
                        if (speed == w4.c_2.NORMAL) {
                            owner.n = true;

                            Handler h = new Handler(Looper.getMainLooper());
                            h.postDelayed(new androidx.lifecycle.c0_2(22, owner), owner.t);
                        }

                        // bitmapRef and done are shared by every cleanup path below, each of which
                        // passes them with the frame to v4.q_2.a.
                        Ref.ObjectRef bitmapRef = new Ref.ObjectRef();
                        AtomicBoolean done = new AtomicBoolean(false);

                        InputImage inputImage;
                        try {
                            // When r is set, the frame becomes a bitmap transformed by mc.a, and
                            // the intermediate bitmap is recycled even if the transform throws.
                            // Otherwise g converts the Image directly. Both paths use the rotation
                            // from info.d().
                            if (owner.r) {
                                Bitmap bitmap = w9.a(frame);
                                try {
                                    bitmapRef.element = mc.a(bitmap);
                                } finally {
                                    bitmap.recycle();
                                }
                                inputImage = InputImage.fromBitmap((Bitmap) bitmapRef.element, info.d());
                            } else {
                                inputImage = (InputImage) owner.g.invoke(image, info.d());
                            }
                        } catch (Exception e) {
                            v4.q_2.a(done, bitmapRef, frame);
                            String m = e.getLocalizedMessage();
                            callback.f(m == null ? e.toString() : m);
                            return;
                        }

                        inputImage.getClass();

                        BarcodeScanner barcodeScanner = owner.l;
                        // Without a scanner the frame is only cleaned up.
                        if (barcodeScanner == null) {
                            v4.q_2.a(done, bitmapRef, frame);
                        } else {
                            try {
                                // Success goes through a kind 8 CallbackAdapter to onScanned,
                                // failure goes to v4.k_2, and the third registration runs cleanup.
                                // All three use the executor from b4.l_2.a.
                                b4.j_2 task = barcodeScanner.process(inputImage);
                                v4.j_2 onScanned = new v4.j_2(owner, frame, inputImage, done, bitmapRef);
                                CallbackAdapter successListener = new CallbackAdapter(8, onScanned);
                                b4.p_2 taskImpl = (b4.p_2) task;
                                i0.f_2 executor = b4.l_2.a;
                                taskImpl.d(executor, successListener);
                                taskImpl.c(executor, new v4.k_2(owner, done, bitmapRef, frame));
                                taskImpl.a(executor, () -> v4.q_2.a(done, bitmapRef, frame));
                            } catch (Exception e) {
                                v4.q_2.a(done, bitmapRef, frame);
                                String m = e.getLocalizedMessage();
                                callback.f(m == null ? e.toString() : m);
                            }
                        }
                    }
                }
                break;
            // Any other kind forwards the frame to a wrapped CallbackAdapter, which handles it by
            // its own kind.
            default:
                ((CallbackAdapter) delegate).c(frame);
        }
    }

    @Override
    public void w(Object reply) {
        // The result goes to the delegate of the wrapped adapter, one level further down.
        CallbackAdapter responder = (CallbackAdapter) delegate;
        boolean handled = false;

        // A null reply, or a JSON error while reading handled, reports false. Errors are logged,
        // not thrown. For example, {"handled":true} leads to c(true).
        if (reply != null) {
            try {
                handled = ((JSONObject) reply).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((d0.g_2) responder.delegate).c(handled);
    }

    @Override
    public void e(Object value) {
        // Kind 8 is the scan success listener built in c() and passes the result to v4.j_2; every
        // other kind passes it to v4.i_2.
        switch (kind) {
            case 8:
                ((v4.j_2) delegate).f(value);
                break;
            default:
                ((v4.i_2) delegate).f(value);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        Function1 callback = (Function1) delegate;
        // Falls back to toString() when there is no localized message, so the callback always gets
        // a non-null string.
        String m = exception.getLocalizedMessage();
        callback.invoke(m == null ? exception.toString() : m);
    }

    @Override
    public void onComplete(b4.j_2 task) {
        BarcodeScanner scanner = (BarcodeScanner) delegate;
        // The task is only null-checked; the scanner is closed whatever the task's outcome.
        task.getClass();
        scanner.close();
    }

    public CallbackAdapter(int code, Object obj) {
        kind = code;
        delegate = obj;
    }

    @Override
    public e4.a_2 apply(Object input) {
        return (e4.a_2) ((FunctionAdapter) delegate).invoke(input);
    }

    @Override
    public Object apply_2(Object input) {
        return ((VoidFunctionAdapter) delegate).invoke(input);
    }

    @Override
    public boolean setZoom(float f) {
        v4.w_2 owner = (v4.w_2) delegate;

        // Returns false only when the scanner has no camera i. A missing control from m() still
        // returns true, so true does not guarantee the zoom was applied.
        try {
            v4.q_2 scanner = owner.d0;
            scanner.getClass();

            u0.b_2 camera = scanner.i;
            if (camera == null) throw new v4.c0_2();

            e0.e0_2 control = camera.m();
            if (control != null) ((e0.c_2) control).h(f);
            return true;

        } catch (v4.c0_2 e) {
            return false;
        }
    }

    @Override
    public void onMethodCall(k5.o_2 call, k5.q_2 result) {
        FrameStatsProcessor processor = (FrameStatsProcessor) delegate;
        call.getClass();

        // start attaches the processor to the WebRTC local video track named by trackId. It
        // replies false when the argument is missing, the plugin singleton is absent, or the track
        // is not a LocalVideoTrack.
        switch (call.a) {
            case "start" -> {
                String trackId = (String) call.a("trackId");
                LocalVideoTrack lvt = null;

                if (trackId != null) {
                    FlutterWebRTCPlugin sharedSingleton = FlutterWebRTCPlugin.sharedSingleton;
                    LocalTrack localTrack = sharedSingleton != null
                            ? sharedSingleton.getLocalTrack(trackId)
                            : null;

                    if (localTrack instanceof LocalVideoTrack) lvt = (LocalVideoTrack) localTrack;
                }

                if (lvt == null) {
                    result.success(false);
                } else {
                    // Detaches from any previous track and zeroes every statistic before
                    // attaching, so status after a restart reflects only the new track.
                    LocalVideoTrack track = processor.track;
                    if (track != null) track.removeProcessor(processor);

                    processor.track = null;
                    processor.overloaded = false;
                    processor.frameCount = 0;
                    processor.sampleCount = 0;
                    processor.averageFrameMs = 0.0;
                    processor.lowLightAmount = 0.0;
                    processor.frameTimeSum = 0.0;
                    processor.lowLightSum = 0.0;

                    processor.track = lvt;
                    lvt.addProcessor(processor);

                    result.success(true);
                }
            }
            // stop detaches but keeps the last statistics, so a later status call still reports
            // them.
            case "stop" -> {
                LocalVideoTrack track = processor.track;
                if (track != null) track.removeProcessor(processor);

                processor.track = null;
                result.success(null);
            }
            case "status" -> {
                Pair averageFrameMs = new Pair("averageFrameMs", processor.averageFrameMs);
                Pair lowLightAmount = new Pair("lowLightAmount", processor.lowLightAmount);
                Pair overloaded = new Pair("overloaded", processor.overloaded);
                result.success(MapsKt.mapOf(new Pair[]{averageFrameMs, lowLightAmount, overloaded}));
            }
            default -> result.notImplemented();
        }
    }

    @Override
    public Object A(x0.i_2 completer) {
        // Each branch passes the completer to its delegate in its own way and returns a fixed
        // descriptive string.
        switch (kind) {
            case 0 -> {
                l1_2 job = (l1_2) delegate;

                job.t(new FunctionAdapter(0, completer));
                return "Job.asListenableFuture";
            }
            case 1 -> {
                e0.q0_2 repository = (e0.q0_2) delegate;

                // The completer is stored in e while holding the repository's lock a.
                synchronized (repository.a) {
                    repository.e = completer;
                }
                return "CameraRepository-deinit";
            }
            default -> {
                y.v_2 cameraX = (y.v_2) delegate;
                // n.f() runs first; the detector o is reset only when o.a() reports true.
                cameraX.n.f();

                if (cameraX.o.a()) {
                    y.j1_2 detector = (y.j1_2) cameraX.o.getValue();
                    synchronized (detector.a) {
                        detector.b.disable();
                        detector.c.clear();
                        detector.d = -1;
                    }
                }

                e0.q0_2 repository = cameraX.a;
                e4.a_2 future;
                synchronized (repository.a) {

                    // With no cameras in b, the existing d is reused, or j0.h_2.V when d is null.
                    // With cameras, d is created once through hc.a and a kind 1 adapter. For
                    // example, with two cameras and d null, d becomes the new future, both cameras
                    // move to c with release listeners, and b ends up empty.
                    future = repository.b.isEmpty()
                            ? repository.d != null ? repository.d : j0.h_2.V
                            : repository.d == null
                            ? (repository.d = hc.a(new CallbackAdapter(1, repository)))
                            : repository.d;
                    repository.c.addAll(repository.b.values());

                    for (e0.h0_2 camera : (Collection<e0.h0_2>) repository.b.values()) {
                        camera.release().a(new c1.j_2(7, repository, camera), w3.b1_2.a());
                    }

                    repository.b.clear();
                }
                // Once the repository future resolves, v4.s_2 continues on executor cameraX.d with
                // the same completer.
                future.a(new v4.s_2(2, cameraX, completer), cameraX.d);
                return "CameraX shutdownInternal";
            }
        }
    }
}
