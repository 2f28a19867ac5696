// Stand-in for kotlin's NoWhenBranchMatchedException (renamed).
package errors;

public class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException(int kind) {
        super("No branch matched (" + kind + ")");
    }
}
