// Stand-in for the item a library builder hands to its callback (renamed).
package builders;

public class BuilderItem {
}
