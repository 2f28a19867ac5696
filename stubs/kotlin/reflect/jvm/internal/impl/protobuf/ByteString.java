// Stand-in for protobuf's ByteString as kotlin-reflect ships it.
package kotlin.reflect.jvm.internal.impl.protobuf;

public abstract class ByteString {
    public abstract int size();

    public abstract boolean isBalanced();
}
