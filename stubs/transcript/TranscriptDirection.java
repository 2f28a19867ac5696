// Stand-in for Zoho SalesIQ's transcript load direction.
package transcript;

public enum TranscriptDirection {
    LoadMore
}
