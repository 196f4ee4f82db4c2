// Stand-in for the ads SDK's request for one ad format, carrying its options.
package adsinternal;

public class FormatRequest {
    /** The options of a request; the handle names the request's cache slot. */
    public static final class Options {
        public final Object handle;

        public Options(Object handle) {
            this.handle = handle;
        }
    }

    public final Options options;

    public FormatRequest(Options options) {
        this.options = options;
    }
}
