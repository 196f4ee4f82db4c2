// Stand-in for the ads SDK's event callback: called with the object an event concerns.
package adsinternal;

public interface EventCallback {
    void invoke(Object value);
}
