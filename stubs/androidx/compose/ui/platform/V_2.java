// Stand-in for a Compose platform holder (obfuscated) whose pending value b is dropped.
package androidx.compose.ui.platform;

public class V_2 {
    public Object b;
}
