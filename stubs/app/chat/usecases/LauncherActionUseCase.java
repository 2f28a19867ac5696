// Stand-in for Zoho SalesIQ's launcher action use case: keeps the actions it is given and answers each as done, with the data given.
package app.chat.usecases;

import java.util.ArrayList;
import java.util.List;

import app.chat.events.ActionType;

public class LauncherActionUseCase {
    public final List<ActionType> actions = new ArrayList<>();

    public Result execute(ActionType type, Object data, DataSource source) {
        actions.add(type);
        return new Result(data);
    }

    public static class Result {
        final Object data;

        Result(Object data) {
            this.data = data;
        }

        public boolean isSuccess() {
            return true;
        }

        public Object getData() {
            return data;
        }
    }
}
