// Stand-in for kotlin-reflect's ClassLiteralValue (renamed).
package constants;

public class ClassLiteral {
}
