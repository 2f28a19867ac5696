// Stand-in for kotlin-reflect's JvmMetadataVersion (renamed).
package app.metadata;

public class MetadataVersion {
}
