// WebRTC stand-in: local video track, handing frames to its processors.
package com.cloudwebrtc.webrtc.video;

import com.cloudwebrtc.webrtc.LocalTrack;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoTrack extends LocalTrack {
    public interface FrameProcessor {
        void onFrame(long timestampNs, byte[] luma);
    }

    private final List<FrameProcessor> processors = new ArrayList<>();

    public void addProcessor(FrameProcessor processor) {
        processors.add(processor);
    }

    public void removeProcessor(FrameProcessor processor) {
        processors.remove(processor);
    }

    public void onFrame(long timestampNs, byte[] luma) {
        for (FrameProcessor processor : processors) processor.onFrame(timestampNs, luma);
    }
}
