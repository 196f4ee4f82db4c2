// Stand-in for the ads SDK's value sink: receives a value passed on to it.
package ads;

public interface ValueReceiver {
    void receive(Object value);
}
