// Stand-in for a Compose runtime internal (renamed); the int is the variant of the merged class it came from.
package composition;

public class ContentReference {
    public ContentReference(int kind) {
    }
}
