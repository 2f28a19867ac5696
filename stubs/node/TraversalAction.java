// Stand-in for Compose's TraversableNode.TraverseDescendantsAction (renamed).
package node;

public enum TraversalAction { ContinueTraversal, SkipSubtreeAndContinueTraversal }
