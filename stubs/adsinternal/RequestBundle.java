// Stand-in for the ads SDK's built request: the request itself and its config.
package adsinternal;

public final class RequestBundle {
    public final Object request;
    public final Object config;

    public RequestBundle(Object request, Object config) {
        this.request = request;
        this.config = config;
    }
}
