// Stand-in for AndroidX DialogFragment under its real name; l_2 (its obfuscated name) does the work.
package androidx.fragment.app;

public class DialogFragment extends l_2 {
}
