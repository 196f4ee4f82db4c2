// Stand-in for the ads SDK's caching ad source: keeps ads from a source under a cache handle,
// with a fallback source for when the cache is empty.
package adsinternal;

import java.util.concurrent.Executor;

public final class CachingAdSource implements AdSource {
    private final AdSource fallback;
    private final AdSource source;
    private final Object config;
    private final Object handle;
    private final Executor executor;

    public CachingAdSource(AdSource fallback, AdSource source, Object config, Object handle, Executor executor) {
        this.fallback = fallback;
        this.source = source;
        this.config = config;
        this.handle = handle;
        this.executor = executor;
    }
}
