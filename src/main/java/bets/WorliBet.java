package bets;

/** A Worli bet on the picked market: its number (b) and its name (nat), e.g. 45 and "4-5 JODI". */
public final class WorliBet {
    public final long mid;
    public Double b;
    public String nat;

    public WorliBet(long mid) {
        this.mid = mid;
    }
}
