package app.lambda

import model.Node

/**
 * Predicate over two nodes that never matches.
 */
val AlwaysFalseSecond: (Node, Node) -> Boolean = { _, _ -> false }
