// Stand-in for Play services' location listener (obfuscated): b is told of the delegate holding the new location.
package z6;

public interface h_2 {
    void b(app.core.SwitchingDelegate other);
}
