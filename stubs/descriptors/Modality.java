// Stand-in for kotlin-reflect's Modality (renamed).
package descriptors;

public enum Modality { FINAL, ABSTRACT }
