// Stand-in for kotlin-reflect's Name (renamed): an identifier.
package app.symbols;

public final class SymbolName {
    final String identifier;

    public SymbolName(String identifier) {
        this.identifier = identifier;
    }

    public String identifier() {
        return identifier;
    }
}
