// Stand-in for a kotlin-reflect node that a class descriptor maps to (obfuscated).
package oe;

public class i {
}
