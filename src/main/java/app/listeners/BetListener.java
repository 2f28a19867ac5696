package app.listeners;

/** While forceShow is set, a casino game screen keeps its card overlay showing. */
public class BetListener {
    public static boolean forceShow;
}
