// Stand-in for kotlin-reflect's AdditionalClassPartsProvider (renamed).
package declarations;

public interface ClassPartsProvider {
}
