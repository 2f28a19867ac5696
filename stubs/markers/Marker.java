// Stand-in for a marker interface of a renamed library (no members).
package markers;

public interface Marker {
}
