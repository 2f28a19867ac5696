// Stand-in for kotlin metadata's NameResolver (renamed): the same name table as metadata.NameTable.
package tables;

public class NameTable extends metadata.NameTable {
    public NameTable(String... names) {
        super(names);
    }
}
