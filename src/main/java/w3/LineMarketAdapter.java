package w3;

/** The LineMarket market's runner list of a match's market card; no market of the app shows one yet. */
public class LineMarketAdapter {
}
