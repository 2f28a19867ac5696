// Stand-in for the Compose value that a MultiCallback factory is handed and ignores (renamed).
package holders;

public class BetReportHolder {
}
