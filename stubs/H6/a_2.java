// Stand-in for Play services' GoogleApiClient (obfuscated).
package H6;

public class a_2 {
}
