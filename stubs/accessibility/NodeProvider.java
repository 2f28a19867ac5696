// Stand-in for androidx.core AccessibilityNodeProviderCompat (renamed): the provider it reports to.
package accessibility;

public class NodeProvider {
    public final Object compat;

    public NodeProvider(Object compat) {
        this.compat = compat;
    }
}
