// Stand-in for a Compose foundation idle mode object (renamed).
package modes;

public final class IdleMode {
    public static final IdleMode INSTANCE = new IdleMode();
}
