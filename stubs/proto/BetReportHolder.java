// Stand-in for kotlin metadata's ProtoBuf.Property (renamed): the index of its name.
package proto;

public class BetReportHolder {
    public final int nameIndex;

    public BetReportHolder(int nameIndex) {
        this.nameIndex = nameIndex;
    }
}
