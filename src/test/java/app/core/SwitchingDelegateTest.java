package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import E1.F_2;
import E1.b_2;
import org.junit.Test;

public class SwitchingDelegateTest {
    @Test
    public void stateMovesOnlyToAHigherRankUntilItEnds() {
        SwitchingDelegate holder = new SwitchingDelegate(3);
        holder.setState(new b_2(2));
        holder.setState(new b_2(1));
        assertEquals(2, holder.getState().a);
        holder.setState(new F_2(5));
        holder.setState(new b_2(9));
        assertTrue(holder.getState() instanceof F_2);
    }
}
