/*
 * Checks that a TokenValue evaluates to its text, while toString gives that text only when the
 * second argument is 1.
 */
package app.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import evaluation.EvaluationContext;

import org.junit.Test;

public class TokenValueTest {

    @Test
    public void evaluatesToItsTextAndPrintsItOnlyAsAName() {
        assertEquals("stake", new TokenValue("stake", 2).evaluate(new EvaluationContext()));
        assertEquals("stake", new TokenValue("stake", 1).toString());
        // With 2 as the second argument, toString gives something other than the plain text.
        assertNotEquals("stake", new TokenValue("stake", 2).toString());
    }
}
