// Stand-in for HandlerDispatcher's delayed resume (renamed): the block it runs when its time comes.
package tasks;

public class ScheduledTask implements Runnable {
    private final Runnable block;

    public ScheduledTask(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
