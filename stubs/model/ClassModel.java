// Stand-in for kotlin-reflect's ClassDescriptor as a scope owner (renamed).
package model;

public class ClassModel {
}
