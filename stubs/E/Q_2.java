// Stand-in for Compose foundation's HandleState (obfuscated).
package E;

public enum Q_2 {
    Cursor, Selection
}
