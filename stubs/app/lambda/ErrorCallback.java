// Stand-in for Stream Video's SFU error handler (renamed): keeps the errors it is handed.
package app.lambda;

import java.util.ArrayList;
import java.util.List;
import stream.video.sfu.models.Error;

public class ErrorCallback {
    public final List<Error> errors = new ArrayList<>();

    public void invoke(Error error) {
        errors.add(error);
    }
}
