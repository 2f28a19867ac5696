// Stand-in for the block of androidx.concurrent's executeAsync that returns nothing (renamed Function0).
package actions;

public interface ThrowingAction {
    void invoke() throws Exception;
}
