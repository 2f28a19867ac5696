// Stand-in for kotlin-reflect's DFS.Neighbors (obfuscated).
package A8;

public interface a_2 {
    Iterable<?> a(Object node);
}
