// Stand-in for the Compose node that owns a focus tree traversal (renamed).
package tree;

public class TreeOwner {
}
