// Stand-in for kotlin-reflect's KotlinType (renamed), as a type refiner sees it.
package typemodel;

public class ExpressionFactory {
}
