// Stand-in for a success Result (obfuscated): the value it carries.
package Eb;

public final class f {
    public final Object value;

    public f(Object value) {
        this.value = value;
    }
}
