// Stand-in for Compose's SelectionAdjustment (obfuscated).
package B5;

public class a_2 {
}
