// Stand-in for kotlin-reflect's LocalClassifierTypeSettings (renamed).
package metadata;

public class LocalClassifierSettings {
    public static final LocalClassifierSettings defaultSettings = new LocalClassifierSettings();
}
