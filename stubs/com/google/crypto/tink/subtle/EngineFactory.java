// Stand-in for Tink's EngineFactory: its Policy picks the providers an engine comes from.
package com.google.crypto.tink.subtle;

public final class EngineFactory {
    private EngineFactory() {
    }

    public interface Policy {
        Object getInstance(String algorithm) throws Exception;
    }
}
