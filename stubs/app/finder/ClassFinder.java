// Stand-in for kotlin-reflect's KotlinClassFinder (renamed).
package app.finder;

import app.symbols.ClassRef;
import app.symbols.SymbolName;
import app.visitor.ArgumentVisitor;

public interface ClassFinder {
    ArgumentVisitor findKotlinClass(ClassRef classId, SymbolName metadataVersion);
}
