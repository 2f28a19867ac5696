// Stand-in for kotlin-reflect's AnnotationArgumentVisitor (renamed).
package metadata;

import constants.ClassLiteral;
import names.ClassIdentifier;
import names.Identifier;

public interface ArgumentVisitor {
    ArrayArgumentVisitor visitArgument(Identifier name);

    ArgumentVisitor visitArray(ClassIdentifier classId, Identifier name);

    void visitEnum(Identifier name, ClassLiteral literal);

    void onRetry(Identifier name, ClassIdentifier classId, Identifier entry);

    void visitValue(Identifier name, Object value);
}
