// Stand-in for kotlin-reflect's ClassLiteralValue (renamed).
package app.literals;

public class ClassLiteral {
}
