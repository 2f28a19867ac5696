// Stand-in for protobuf's ByteString as kotlin-reflect ships it (obfuscated): q = isBalanced.
package Be;

public abstract class e_2 {
    public abstract int size();

    public abstract boolean q();
}
