// Stand-in for kotlin-reflect's ClassDescriptor (obfuscated).
package be;

public interface f extends i {
}
