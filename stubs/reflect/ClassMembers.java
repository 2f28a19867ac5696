// Stand-in for kotlin-reflect's ReflectJavaClass (renamed): the Java class whose members it lists.
package reflect;

public class ClassMembers {
    public final Class<?> klass;

    public ClassMembers(Class<?> klass) {
        this.klass = klass;
    }
}
