// Stand-in for Zoho SalesIQ's transcript sync direction.
package transcript;

public enum SyncDirection {
    Top, Bottom
}
