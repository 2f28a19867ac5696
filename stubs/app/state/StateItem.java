// Stand-in for a SalesIQ state holder read by a merged mapping lambda: its state code.
package app.state;

public class StateItem {
    public int state;
}
