// Stand-in for Compose runtime's Composer.Empty (renamed): a slot nothing was remembered in.
package composition;

public final class Remembered {
    public static final Object EMPTY = new Object();
}
