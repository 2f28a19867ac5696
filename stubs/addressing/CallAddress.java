// Stand-in for socket.io-client's Packet (renamed): type, attachments, namespace, id and data.
package addressing;

public class CallAddress {
    public int type;
    public int count;
    public String path;
    public int id = -1;
    public Object data;

    @Override
    public String toString() {
        return "CallAddress{type=" + type + ", path=" + path + ", id=" + id + ", data=" + data + "}";
    }
}
