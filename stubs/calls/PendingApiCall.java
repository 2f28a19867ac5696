// Stand-in for Play services' ApiMethodImpl (renamed).
package calls;

public class PendingApiCall {
}
