// Stand-in for AndroidX ActivityResultCallback (obfuscated): e = onActivityResult.
package e;

public interface b_2 {
    void e(Object result);
}
