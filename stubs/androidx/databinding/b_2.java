// Stand-in for AndroidX data binding's DataBindingComponent (obfuscated).
package androidx.databinding;

public interface b_2 {
}
