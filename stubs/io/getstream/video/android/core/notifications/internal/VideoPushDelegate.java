// Stand-in for Stream Video's VideoPushDelegate: records each push it is handed, by type.
package io.getstream.video.android.core.notifications.internal;

import io.getstream.video.android.model.StreamCallId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoPushDelegate {
    public final List<String> handled = new ArrayList<>();
    public StreamCallId callId;

    private void handle(String type, StreamCallId callId) {
        handled.add(type);
        this.callId = callId;
    }

    public void handleRingType(StreamCallId callId, Map<String, ?> payload) {
        handle("ring", callId);
    }

    public void handleMissedType(StreamCallId callId, Map<String, ?> payload) {
        handle("missed", callId);
    }

    public void handleNotificationType(StreamCallId callId, Map<String, ?> payload) {
        handle("notification", callId);
    }

    public void handleLiveStartedType(StreamCallId callId, Map<String, ?> payload) {
        handle("live_started", callId);
    }
}
