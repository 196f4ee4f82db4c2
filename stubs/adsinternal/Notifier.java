// Stand-in for the ads SDK's notifier: tells its listener that something happened.
package adsinternal;

public interface Notifier {
    void notifyListener();
}
