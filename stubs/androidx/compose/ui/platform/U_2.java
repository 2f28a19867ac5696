// Stand-in for Compose's PlatformTextInputSession (obfuscated): the session an input method is started on.
package androidx.compose.ui.platform;

public interface U_2 {
}
