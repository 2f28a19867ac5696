// Stand-in for the SDK's HTTP client (renamed): an OkHttp client.
package network;

import okhttp3.OkHttpClient;

public class CallClient extends OkHttpClient {
}
