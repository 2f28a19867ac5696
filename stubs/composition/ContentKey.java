// Stand-in for a Compose runtime internal (renamed).
package composition;

public class ContentKey {
}
