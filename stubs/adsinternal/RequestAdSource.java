// Stand-in for the ads SDK's ad source that loads ads for a request on an executor.
package adsinternal;

import java.util.concurrent.Executor;

public final class RequestAdSource implements AdSource {
    private final Object request;
    private final Executor executor;

    public RequestAdSource(Object request, Executor executor) {
        this.request = request;
        this.executor = executor;
    }
}
