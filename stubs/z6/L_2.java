// Stand-in for Play services' client connection (obfuscated): d = disconnect.
package z6;

public interface L_2 {
    void d();
}
