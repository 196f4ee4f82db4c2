// Stand-in for the ads SDK's event dispatcher: holds the handler that a named event is passed to.
package ads;

public class EventDispatcher {
    /** Receives the name of each event dispatched. */
    public interface Handler {
        void dispatch(String name);
    }

    public final Handler handler;

    public EventDispatcher(Handler handler) {
        this.handler = handler;
    }
}
