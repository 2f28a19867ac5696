// Stand-in for Compose foundation's HandleState.
package androidx.compose.foundation.text;

public enum HandleState {
    Cursor, Selection
}
