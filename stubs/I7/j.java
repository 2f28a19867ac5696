// Stand-in for an obfuscated Dagger factory singleton (unknown library): b is its instance.
package I7;

public final class j {
    public static final j b = new j();
}
