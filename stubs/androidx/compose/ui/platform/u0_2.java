// Stand-in for a Compose platform node (obfuscated) that a MultiCallback is made for.
package androidx.compose.ui.platform;

public class u0_2 {
}
