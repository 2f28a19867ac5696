// Stand-in for socket.io's engine socket (renamed): the connection written to and the packet queue.
package transport;

import java.util.ArrayList;
import java.util.List;
import packets.Packet;

public class EngineSocket {
    public final List<Object> connection = new ArrayList<>();
    public final List<Object> pendingPackets = new ArrayList<>();
    public final List<Packet> sent = new ArrayList<>();
    public boolean writing;

    public void sendPacket(Packet packet) {
        writing = true;
        sent.add(packet);
    }
}
