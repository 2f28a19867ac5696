// Stand-in for the kotlin-reflect owner of a DFS over supertypes (obfuscated): f maps a class to its node, or null.
package ae;

public interface p_2 {
    oe.i f(be.f descriptor);
}
