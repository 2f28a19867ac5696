// Stand-in for Compose's TextFieldValue/TextLayoutResultProxy argument of the selection update (obfuscated).
package I0;

public class z_2 {
}
