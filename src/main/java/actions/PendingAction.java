package actions;

/** What a ticker runs once its animation has ended. */
public interface PendingAction extends Runnable {
}
