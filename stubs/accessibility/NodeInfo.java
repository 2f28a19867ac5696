// Stand-in for androidx.core AccessibilityNodeInfoCompat (renamed).
package accessibility;

public class NodeInfo {
}
