// Stand-in for WebRTC's AddIceObserver.
package org.webrtc;

public interface AddIceObserver {
    void onAddSuccess();

    void onAddFailure(String error);
}
