// Stand-in for engine.io's Parser.EncodeCallback (renamed).
package app.writer;

import java.io.Serializable;

public interface MessageWriter {
    void writeMessage(Serializable value);
}
