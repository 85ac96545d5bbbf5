// WebRTC stand-in: the plug-in, its local tracks by id.
package com.cloudwebrtc.webrtc;

import java.util.HashMap;
import java.util.Map;

public class FlutterWebRTCPlugin {
    public static FlutterWebRTCPlugin sharedSingleton;
    public final Map<String, LocalTrack> localTracks = new HashMap<>();

    public LocalTrack getLocalTrack(String id) {
        return localTracks.get(id);
    }
}
