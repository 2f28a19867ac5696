// Stand-in for kotlin-reflect's AnnotationArrayArgumentVisitor (renamed).
package metadata;

public interface ArrayArgumentVisitor {
}
