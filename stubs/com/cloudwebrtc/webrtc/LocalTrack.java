// WebRTC stand-in: local track.
package com.cloudwebrtc.webrtc;

public class LocalTrack {
}
