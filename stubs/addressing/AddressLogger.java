// Stand-in for socket.io's parser logger (renamed).
package addressing;

import java.util.logging.Logger;

public final class AddressLogger {
    public static final Logger logger = Logger.getLogger("addressing.AddressLogger");
}
