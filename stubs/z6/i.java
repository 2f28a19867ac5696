// Stand-in for Play services' ListenerHolder (obfuscated): b the listener, c its key.
package z6;

public class i {
    public Object b, c;
}
