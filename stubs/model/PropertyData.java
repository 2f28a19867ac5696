// Stand-in for kotlin-reflect's PropertyDescriptor (renamed).
package model;

public interface PropertyData {
}
