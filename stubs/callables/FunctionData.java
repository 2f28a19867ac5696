// Stand-in for kotlin-reflect's FunctionDescriptor (renamed).
package callables;

public interface FunctionData {
}
