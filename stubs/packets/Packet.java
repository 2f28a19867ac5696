// Stand-in for a socket.io packet (renamed).
package packets;

public class Packet {
}
