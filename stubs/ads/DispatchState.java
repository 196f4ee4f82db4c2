// Stand-in for the ads SDK's dispatch marker: records that an event has been dispatched.
package ads;

public class DispatchState {
    public boolean dispatched;
}
