/*
 * Accumulates statistics for one video track as its frames arrive. It keeps a running mean of the
 * gaps between frames in milliseconds, a running mean of the share of luma bytes below the dark
 * threshold, and an overload flag. onFrame is synchronized so the sums, counts and averages are
 * updated together.
 */
package processing;

import com.cloudwebrtc.webrtc.video.LocalVideoTrack;

/**
 * A video track's mean time between frames, mean share of dark luma, and whether frames come slower
 * than the frame budget.
 */
public class FrameStatsProcessor implements LocalVideoTrack.FrameProcessor {
    /**
     * This is about 66.67 ms, and the mean gap must be strictly greater for overloaded to become
     * true.
     */
    public static final double FRAME_BUDGET_MS = 1000.0 / 15;
    public static final int DARK_LUMA = 40;

    public LocalVideoTrack track;
    public boolean overloaded;
    public long frameCount, sampleCount;
    /**
     * The sums hold totals, and both averages are recomputed from them on every frame.
     */
    public double averageFrameMs, lowLightAmount, frameTimeSum, lowLightSum;
    private long previousTimestampNs;

    @Override
    public synchronized void onFrame(long timestampNs, byte[] luma) {
        // The first frame has no predecessor, so gap statistics start with the second frame and
        // sampleCount trails frameCount by one. For example, frames at 0 and 40,000,000 ns give
        // one 40.0 ms sample.
        if (frameCount > 0) {
            frameTimeSum += (timestampNs - previousTimestampNs) / 1e6;
            sampleCount++;
            averageFrameMs = frameTimeSum / sampleCount;
            overloaded = averageFrameMs > FRAME_BUDGET_MS;
        }
        previousTimestampNs = timestampNs;

        int dark = 0;
        // The & 0xff reads the signed byte as 0..255, so byte 200 counts as bright instead of as
        // -56.
        for (byte y : luma) if ((y & 0xff) < DARK_LUMA) dark++;
        // An empty array adds zero darkness but still counts as a frame. For example, {0, 10, 20,
        // 200} has 3 of 4 bytes below 40 and adds 0.75.
        lowLightSum += luma.length == 0 ? 0 : (double) dark / luma.length;
        frameCount++;
        lowLightAmount = lowLightSum / frameCount;
    }
}
