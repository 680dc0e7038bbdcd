package com.smaato.sdk.core.dnsbasedresource;

/** Stand-in for the Smaato SDK's DNS-based resource cache: the resource it holds. */
public class DnsBasedResourceCache {
    public Object resource;

    public static Object fetchResource(DnsBasedResourceCache cache) {
        return cache.resource;
    }
}
