// Stand-in for kotlin-reflect's NewKotlinTypeChecker (renamed).
package checking;

public class TypeChecker {
}
