// Stand-in for AndroidX Observer under its obfuscated name: A is onChanged.
package androidx.lifecycle;

public interface z_2 {
    void A(Object value);
}
