// Stand-in for the ads SDK's value mapper marker type; the app calls nothing on it.
package adsinternal;

public interface ValueMapper {
}
