// Stand-in for kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor (renamed).
package headers;

public class HeaderReader {
    public int[] version;
    public String multifileClassName;
}
