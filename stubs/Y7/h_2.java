// Stand-in for Tink's EngineFactory policy (obfuscated): f = getInstance(algorithm).
package Y7;

public interface h_2 {
    Object f(String algorithm) throws Exception;
}
