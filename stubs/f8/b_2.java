// Stand-in for an obfuscated Dagger factory of three providers (unknown library).
package f8;

public class b_2 {
    public final Object first, second, third;
    public final int kind;

    public b_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
