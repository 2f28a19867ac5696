// Stand-in for Zoho SalesIQ's chat start request.
package request;

public class ChatRequest {
}
