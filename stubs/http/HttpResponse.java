// Stand-in for retrofit2.Response (renamed).
package http;

public class HttpResponse {
}
