/*
 * Bundles a RestClient and a NetworkResolver into one object with final fields; the constructor
 * throws if either argument is null.
 */
package app.network;

import resolver.NetworkResolver;

import rest.RestClient;

import kotlin.jvm.internal.Intrinsics;

public final class RestNetworkHolder {
    public final RestClient restClient;
    public final NetworkResolver networkResolver;

    public RestNetworkHolder(RestClient restClient, NetworkResolver networkResolver) {
        Intrinsics.checkNotNullParameter(restClient, "restClient");
        Intrinsics.checkNotNullParameter(networkResolver, "networkResolver");
        this.restClient = restClient;
        this.networkResolver = networkResolver;
    }
}
