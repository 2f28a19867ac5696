// Stand-in for Play services' Api (renamed).
package clients;

public class ApiDescriptor {
}
