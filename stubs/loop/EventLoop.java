// Stand-in for socket.io's EventThread (renamed): runs each task in turn.
package loop;

public final class EventLoop {
    public static void post(Runnable task) {
        task.run();
    }
}
