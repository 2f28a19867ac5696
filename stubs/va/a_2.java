// Stand-in for Zoho SalesIQ's article vote type (obfuscated).
package va;

public enum a_2 {
    Liked, Disliked
}
