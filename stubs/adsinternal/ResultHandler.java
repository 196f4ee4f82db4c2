// Stand-in for the ads SDK's result handler marker type; the app calls nothing on it.
package adsinternal;

public interface ResultHandler {
}
