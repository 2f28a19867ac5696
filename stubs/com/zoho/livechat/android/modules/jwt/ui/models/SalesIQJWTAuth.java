// Stand-in for Zoho SalesIQ's JWT sign-in model: the token.
package com.zoho.livechat.android.modules.jwt.ui.models;

public class SalesIQJWTAuth {
    public final String token;

    public SalesIQJWTAuth(String token) {
        this.token = token;
    }
}
