// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor (renamed).
package app.visitor;

public interface ArrayVisitor {
}
