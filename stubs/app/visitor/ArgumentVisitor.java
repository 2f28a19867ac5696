// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (renamed, merged with its siblings).
package app.visitor;

import app.literals.ClassLiteral;
import app.symbols.ClassRef;
import app.symbols.SymbolName;

public interface ArgumentVisitor {
    ArrayVisitor lookupFactory(SymbolName name);

    void reset();

    void onEventRecorded(SymbolName name, ClassRef classId, SymbolName entryName);

    void reportLoadError(SymbolName name, ClassLiteral value);

    void onAttributeValue(SymbolName name, Object value);
}
