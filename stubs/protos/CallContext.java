// Stand-in for kotlin-reflect's ProtoContainer (renamed): the name table a callable's proto is read with.
package protos;

import metadata.NameTable;

public class CallContext {
    public final NameTable nameTable;

    public CallContext(NameTable nameTable) {
        this.nameTable = nameTable;
    }
}
