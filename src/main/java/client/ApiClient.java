/*
 * Declares a connectable service client: connection state and teardown, account and scope binding,
 * listener and result-callback registration, and its version, features, endpoint and sign-in
 * requirement.
 */
package client;

import app.google.NameVersion;

import app.navigation.map.ChannelHolder;

import client2.AccountAccessor;

import java.util.Set;

public interface ApiClient {
    Set getScopes();

    void addListener(ChannelHolder channelHolder);

    void setAccountName(String str);

    boolean isConnected();

    void disconnect();

    void bindRequest(AccountAccessor accountAccessor, Set set);

    boolean isConnecting();

    int getClientVersion();

    NameVersion[] getFeatures();

    String getEndpoint();

    boolean requiresSignIn();

    void addCallbacks(ResultCallback callbackListener);
}
