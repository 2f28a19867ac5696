package w3;

/** The MatchOdds market's runner list of a match's market card; no market of the app shows one yet. */
public class MatchOddsAdapter {
}
