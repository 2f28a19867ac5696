// Stand-in for Tink's EngineWrapper (obfuscated): b = getInstance(algorithm, provider).
package Y7;

import java.security.Provider;

public interface j {
    Object b(String algorithm, Provider provider) throws Exception;
}
