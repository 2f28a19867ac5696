// Stand-in for kotlin-reflect's FunctionDescriptor (renamed).
package members;

public class FunctionMember extends CallableMember {
    public FunctionMember(String name) {
        super(name);
    }
}
