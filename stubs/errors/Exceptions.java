// Stand-in for RxJava's Exceptions (renamed package): throwIfFatal rethrows the errors that must not be swallowed.
package errors;

public final class Exceptions {
    private Exceptions() {
    }

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        if (t instanceof LinkageError) throw (LinkageError) t;
    }
}
