/*
 * Both default predicates answer false even for a leaf compared with itself. MultiLambda kind 0,
 * built with leaves a and b, answers true only for exactly (a, b). It answers false for the
 * swapped pair and for a Node with a matching name.
 */
package app.lambda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import model.Leaf;
import model.Node;
import org.junit.Test;

/** The descriptor-equivalence predicates: the two defaults and MultiLambda kind 0, their partner. */
public class EquivalenceTest {
    @Test
    public void defaultsNeverMatchWhileKind0MatchesItsOwnPairInOrder() {
        Leaf a = new Leaf("a");
        Leaf b = new Leaf("b");
        assertFalse(AlwaysFalseFirstKt.getAlwaysFalseFirst().invoke(a, a));
        assertFalse(AlwaysFalseSecondKt.getAlwaysFalseSecond().invoke(a, a));
        MultiLambda pair = new MultiLambda(0, a, b);
        assertEquals(true, pair.invoke(a, b));
        assertEquals(false, pair.invoke(b, a));
        assertEquals(false, pair.invoke(a, new Node("b")));
    }
}
