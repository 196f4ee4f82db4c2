// Stand-in for the ads SDK's event receiver: can be told to dispatch its event or to release it.
package adsinternal;

public interface AdEventReceiver {
    void dispatch();

    void release();
}
