// Stand-in for Play services' GoogleApiClient.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
