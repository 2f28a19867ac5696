// Stand-in for kotlin-reflect's ClassKind (renamed).
package descriptors;

public enum ClassKind { CLASS, INTERFACE }
