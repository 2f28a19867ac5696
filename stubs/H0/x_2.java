// Stand-in for an obfuscated API 28+ helper (unknown library) that SwitchingDelegate kind 5 holds.
package H0;

public class x_2 {
}
