// Stand-in for the ads SDK's request factory, which the caller hands in: builds the request and
// its config for a format.
package adsinternal;

import android.content.Context;

public interface RequestFactory {
    RequestBundle create(AdFormat format, Context context, AdRequestInfo requestInfo, TaggedCallback callback);
}
