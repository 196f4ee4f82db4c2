// Stand-in for the ads SDK's ad format list, holding the one format the app asks for.
package adsinternal;

public enum AdFormat {
    AppOpen
}
