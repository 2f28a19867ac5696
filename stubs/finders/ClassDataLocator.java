// Stand-in for kotlin-reflect's ClassDataFinder (renamed).
package finders;

public interface ClassDataLocator {
}
