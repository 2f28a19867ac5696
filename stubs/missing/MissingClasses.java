// Stand-in for kotlin-reflect's NotFoundClasses (renamed).
package missing;

public class MissingClasses {
}
