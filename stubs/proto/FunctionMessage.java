// Stand-in for kotlin metadata's ProtoBuf.Function (renamed): the index of its name.
package proto;

public class FunctionMessage {
    public final int nameIndex;

    public FunctionMessage(int nameIndex) {
        this.nameIndex = nameIndex;
    }
}
