// Stand-in for kotlin-reflect's CallableMemberDescriptor (renamed): its name.
package members;

public class CallableMember {
    public final String name;

    public CallableMember(String name) {
        this.name = name;
    }
}
