// Stand-in for kotlin-reflect's JvmProtoBufUtil extension registry (renamed).
package serialization;

public final class ExtensionRegistries {
    public static final Object registry = new Object();
}
