/*
 * Robolectric tests for the camera-side kinds of CallbackAdapter and CompletionHandler. They cover
 * frame buffering by focus state, preview surface setup, camera shutdown, passing outcomes between
 * jobs and futures, and handlers that finish waiters and remove finished work. Each test builds
 * its targets directly and asserts the fields they expose, such as closed counts, completion flags
 * and collection contents.
 */
package plugin.camera;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.OrientationEventListener;

import e0.u_2;
import e0.v_2;
import e0.w_2;

import io.flutter.view.TextureRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    private final Exception failure = new Exception("failed");

    /**
     * Builds a 1x1 frame whose capture result reports the given focus state, with exposure and
     * white balance already converged, so that only focus differs between frames.
     */
    private static y.y0_2 frame(v_2 focus) {
        return new y.y0_2(new k0.b_2(new e0.y_2() {
            public v_2 i() { return focus; }
            public u_2 f() { return u_2.CONVERGED; }
            public w_2 h() { return w_2.CONVERGED; }
        }), 1, 1, null);
    }

    @Test
    public void framesAreBufferedOrCountedAndPreviewGetsASurface() {
        ImageBufferCollector collector = new ImageBufferCollector();
        y.y0_2 f1 = frame(v_2.LOCKED_FOCUSED), unfocused = frame(v_2.SCANNING), f2 = frame(v_2.PASSIVE_FOCUSED);
        y.y0_2 f3 = frame(v_2.LOCKED_FOCUSED), f4 = frame(v_2.LOCKED_FOCUSED);
        // Kind 2 keeps frames with locked or passive focus and closes the scanning one at once.
        // The ring buffer holds the newest three, newest first, so f1 is pushed out and closed
        // when f4 arrives.
        for (y.y0_2 f : List.of(f1, unfocused, f2, f3, f4)) new CallbackAdapter(2, collector).a(() -> f);
        assertEquals(List.of(f4, f3, f2), List.copyOf(collector.ringBuffer.V));
        assertEquals(List.of(1, 1, 0), List.of(unfocused.closed, f1.closed, f2.closed + f3.closed + f4.closed));

        y.b1_2 counter = new y.b1_2();
        // Kind 0 over a counter counts the frame and closes it, so V becomes 1 and f4's closed
        // count becomes 1.
        new CallbackAdapter(0, counter).a(() -> f4);
        assertEquals(List.of(1, 1), List.of(counter.V, f4.closed));

        TextureRegistry.SurfaceProducer producer = new TextureRegistry.SurfaceProducer();
        y.q1_2 request = new y.q1_2(new Size(640, 480));
        // The request's 640x480 resolution sizes the producer's reader, and the request is handed
        // the producer's surface.
        new CallbackAdapter(new v4.q_2(), producer).b(request);
        assertEquals(List.of(640, 480), List.of(producer.reader.getWidth(), producer.reader.getHeight()));
        assertSame(producer.getSurface(), request.surface);
    }

    @Test
    public void shutdownReleasesEveryCameraThenCompletes() {
        y.v_2 cameraX = new y.v_2();
        y.j1_2 detector = new y.j1_2(new OrientationEventListener(RuntimeEnvironment.getApplication()) {
            public void onOrientationChanged(int orientation) { }
        });
        // A registered listener and a d value other than -1 let the test see that shutdown clears
        // both.
        detector.c.add("listener");
        cameraX.o.value = detector;
        cameraX.a.b.putAll(Map.of("0", new e0.h0_2(), "1", new e0.h0_2()));
        x0.i_2 completer = new x0.i_2(), again = new x0.i_2();
        // Kind 2 returns the tag "CameraX shutdownInternal". Afterwards n is stopped, both cameras
        // are released, both repository collections are empty, and the completer is done.
        assertEquals("CameraX shutdownInternal", new CallbackAdapter(2, cameraX).A(completer));
        assertTrue(cameraX.n.stopped && detector.c.isEmpty() && detector.d == -1 && completer.done);
        assertTrue(cameraX.a.b.isEmpty() && cameraX.a.c.isEmpty());
        // A fresh instance with no cameras must still complete its completer.
        new CallbackAdapter(2, new y.v_2()).A(again);
        assertTrue(again.done);
        // Kind 1 over the repository returns its own tag and stores the completer in e.
        assertEquals("CameraRepository-deinit", new CallbackAdapter(1, cameraX.a).A(again));
        assertSame(again, cameraX.a.e);
    }

    @Test
    public void outcomesPassBetweenJobsAndFutures() {
        o6.o_2 deferred = new o6.o_2();
        // deferred is completed with 7 once and then reused by every pass.
        deferred.R(7);
        // Each pass tries one outcome: a null cause for normal completion, a plain failure, and a
        // cancellation.
        for (Throwable cause : new Throwable[]{null, failure, new CancellationException()}) {
            o6.o_2 job = new o6.o_2(), source = new o6.o_2();
            // The future built from source through FunctionAdapter kind 1 must mirror source's
            // outcome once e0 completes source.
            x0.i_2 completer = new x0.i_2(), future = (x0.i_2) new CallbackAdapter(0, new FunctionAdapter(1, null)).apply(source);
            // Kind 0 copies deferred's outcome into job: value 7 when the cause is null, otherwise
            // the cause and no value. Kind 1 mirrors the cause into completer.
            new CompletionHandler(0, deferred, job).invoke(cause);
            new CompletionHandler(1, completer, deferred).invoke(cause);
            source.e0(cause);
            assertTrue(job.value == (cause == null ? deferred.value : null) && job.cause == cause);
            for (x0.i_2 f : List.of(completer, future)) {
                // A cancellation shows as cancelled with no cause recorded; only the plain failure
                // is kept as the cause.
                assertEquals(cause instanceof CancellationException, f.cancelled);
                assertSame(cause == failure ? failure : null, f.cause);
            }
            assertTrue(future.done && completer.value == job.value);
        }
        // Kind 0 over a job returns the tag "Job.asListenableFuture".
        assertEquals("Job.asListenableFuture", new CallbackAdapter(0, deferred).A(new x0.i_2()));
        o6.o_2 handed = new o6.o_2();
        // apply_2 returns null even though R returns a boolean, and the value still reaches
        // handed.
        assertNull(new CallbackAdapter(0, new VoidFunctionAdapter(handed::R)).apply_2("value"));
        assertEquals("value", handed.value);
    }

    @Test
    public void completionHandlersFinishWaitersAndRemoveFinishedWork() {
        o.x0_2 owner = new o.x0_2();
        o6.o_2 set = new o6.o_2();
        List<o6.o_2> failed = List.of(new o6.o_2(), new o6.o_2());
        // The string "other" checks that unrelated entries survive the removal.
        owner.f.addAll(List.of(failed.get(0), failed.get(1), set, "other"));
        // Kind 4 fails every listed job with the cause, or completes it with Unit when the cause
        // is null, and removes it from owner.f.
        new CompletionHandler(4, failed, owner).invoke(failure);
        new CompletionHandler(4, List.of(set), owner).invoke(null);
        assertTrue(failed.get(0).cause == failure && failed.get(1).cause == failure && set.value == kotlin.Unit.INSTANCE);
        assertEquals(List.of("other"), owner.f);

        k.g_2 registrations = new k.g_2();
        k.f_2 registration = new k.f_2();
        registrations.b.add(registration);
        // Kind 2 removes the registration from b.
        new CompletionHandler(2, registrations, registration).invoke(null);
        o.d2_2 jobs = new o.d2_2();
        jobs.w.add(set);
        // Kind 5 removes the finished job from w whatever its cause.
        new CompletionHandler(5, jobs, set).invoke(failure);
        p6.d dispatcher = new p6.d();
        dispatcher.V = new Handler(Looper.getMainLooper());
        c1.j_2 pending = new c1.j_2(7, null, null);
        // Posted one second ahead so it is still pending when kind 6 runs, which must remove it.
        dispatcher.V.postDelayed(pending, 1000);
        new CompletionHandler(6, dispatcher, pending).invoke(null);
        assertTrue(registrations.b.isEmpty() && jobs.w.isEmpty() && !dispatcher.V.hasCallbacks(pending));

        y.u1_2 useCase = new y.u1_2();
        e0.x2_2 config = new e0.x2_2();
        HashMap<Object, Object> configs = new HashMap<>();
        // Kind 3 looks up the use case's config pair. With no entry it answers null; with an entry
        // it answers the pair's first config.
        assertNull(new CompletionHandler(3, configs, new e0.f0_2()).invoke(useCase));
        configs.put(useCase, new k0.e_2(config, new e0.x2_2()));
        assertSame(config, new CompletionHandler(3, configs, new e0.f0_2()).invoke(useCase));
    }
}
