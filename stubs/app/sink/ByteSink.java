// Stand-in for engine.io's binary payload buffer (renamed): receives encoded bytes.
package app.sink;

public interface ByteSink {
    void write(byte[] bytes);
}
