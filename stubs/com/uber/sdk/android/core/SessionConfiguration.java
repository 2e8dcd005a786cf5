// Stand-in for the Uber rides SDK's SessionConfiguration (not served here): the app's Uber client
// id, server token and redirect URI.
package com.uber.sdk.android.core;

/**
 * Keeps only client id, server token and redirect URI, unlike the Uber SDK's class, which also
 * holds scopes and environment; any value left unset reads back null.
 */
public class SessionConfiguration {
    public static class Builder {
        private String c_clientid, c_servertoken, c_redirecturi;

        public Builder setClientId(String v_clientid) {
            c_clientid = v_clientid;
            return this;
        }

        public Builder setServerToken(String v_servertoken) {
            c_servertoken = v_servertoken;
            return this;
        }

        public Builder setRedirectUri(String v_redirecturi) {
            c_redirecturi = v_redirecturi;
            return this;
        }

        public SessionConfiguration build() {
            return new SessionConfiguration(c_clientid, c_servertoken, c_redirecturi);
        }
    }

    private final String c_clientid, c_servertoken, c_redirecturi;

    private SessionConfiguration(String v_clientid, String v_servertoken, String v_redirecturi) {
        c_clientid = v_clientid;
        c_servertoken = v_servertoken;
        c_redirecturi = v_redirecturi;
    }

    public String getClientId() {
        return c_clientid;
    }

    public String getServerToken() {
        return c_servertoken;
    }

    public String getRedirectUri() {
        return c_redirecturi;
    }
}
