// Stand-in for Tink's EngineWrapper: getInstance gives the engine for an algorithm from a provider.
package com.google.crypto.tink.subtle;

import java.security.Provider;

public interface EngineWrapper {
    Object getInstance(String algorithm, Provider provider) throws Exception;
}
