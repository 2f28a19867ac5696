// Stand-in for kotlin-reflect's AnnotatedImpl (renamed): a descriptor's annotations.
package annotated;

public class AnnotatedBase {
    public Object annotations;
}
