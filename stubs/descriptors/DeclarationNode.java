// Stand-in for a kotlin-reflect declaration a name check is handed and ignores (renamed).
package descriptors;

public class DeclarationNode {
}
