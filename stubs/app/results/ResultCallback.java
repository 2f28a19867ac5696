// Stand-in for a Stream SDK callback type (renamed) that the merged observer also implements; no members are called.
package app.results;

public interface ResultCallback {
}
