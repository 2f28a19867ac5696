/*
 * Holds a task scheduler, a time source, an event logger and a pending-work map that starts empty.
 */
package work;

import time.TimeSource;

import workcore.EventLogger;
import workcore.WorkLogger;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int FLAGS_NONE = 0;

    static {
        // Runs once, when the class is initialized.
        WorkLogger.tag("DelayedWorkTracker");
    }

    public final TaskScheduler scheduler;
    public final TimeSource clock;
    public final EventLogger logger;
    /**
     * Raw map with no key or value types, created empty with the tracker.
     */
    public final HashMap pendingWork = new HashMap<>();

    public DelayedWorkTracker(
            TaskScheduler runnableScheduler,
            TimeSource clock,
            EventLogger logger
    ) {
        this.scheduler = runnableScheduler;
        this.clock = clock;
        this.logger = logger;
    }

}
