// Stand-in for kotlin-reflect's JavaTypeQualifiersByElementType (renamed): the default qualifiers in force.
package qualifiers;

import java.util.List;

public class ResolverSession {
    public final List<Object> qualifiers;

    public ResolverSession(List<Object> qualifiers) {
        this.qualifiers = qualifiers;
    }
}
