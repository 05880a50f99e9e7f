// Stand-in for the anylineCore library's network callback (the native library cannot be had): the
// engine's HTTP requests go through the implementation it is handed.
package io.anyline2.core;

public abstract class NetworkInterface {

    public abstract NetworkResult get(String url, UnorderedMapStringString headers);

    public abstract NetworkResult get(String url);

    public abstract NetworkResult post(String url, String payload, UnorderedMapStringString headers);

    public abstract NetworkResult post(String url, String payload);
}
