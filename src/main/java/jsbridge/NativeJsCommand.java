/*
 * The role is fixed at construction. Kind 0 carries SQL and its arguments, and kind 1 forwards
 * results and failures to a receiver and a failure handler. Kind 2 sends a fixed message name with
 * a map to a JS message target, kind 3 marks a dispatch state and dispatches a method name, and
 * kind 4 holds two boxed ints. What first and second hold depends on kind, so each method works
 * only for the kinds that store the matching types.
 */
package jsbridge;

import java.util.List;
import java.util.Map;

import ads.DispatchState;
import ads.EntryLists;
import ads.EventDispatcher;
import ads.FailureHandler;
import ads.JsMessageTarget;
import ads.ListEntry;
import ads.NumberBoxes;
import ads.ResultCallback;
import ads.ValueReceiver;
import sqlite.StatementBinder;

// Serves several unrelated roles; kind selects which one the callbacks use.
public final class NativeJsCommand implements SqlBindable, ResultCallback {
  public final Object first;
  public final Object second;
  public int kind = 0;

  public NativeJsCommand(ValueReceiver command, FailureHandler errorComm) { kind = 1; this.first = command; this.second = errorComm; }

  public NativeJsCommand(String bridgeName) { this(bridgeName, 0); }
  /**
   * Stores the string as SQL with no arguments, so bindArgs binds nothing; the int is ignored.
   */
  public NativeJsCommand(String value, int unused) { kind = 0; this.first = value; this.second = null; }
  public NativeJsCommand(String sql, Object[] args) { kind = 0; this.first = sql; this.second = args; }
  @Override public String getSql() { return (String) first; }
  // Binds each argument at its 1-based index.
  @Override public void bindArgs(StatementBinder st) {
    Object[] a = (Object[]) second;
    // Example: args {null, 5, "a"} give bindNull(1), bindLong(2, 5) and bindString("a", 3). A
    // Float is widened to double, a Boolean is bound as 1 or 0, and any other type throws.
    if (a != null) for (int i = 0; i < a.length; i++) {
      int idx = i + 1;
      Object arg = a[i];
      if (arg == null) st.bindNull(idx);
      else if (arg instanceof byte[]) { st.bindBlob(idx, (byte[]) arg); }
      else if (arg instanceof Float) { st.bindDouble(((Float) arg).floatValue(), idx); }
      else if (arg instanceof Double) { st.bindDouble(((Double) arg).doubleValue(), idx); }
      else if (arg instanceof Long) { st.bindLong(idx, ((Long) arg).longValue()); }
      else if (arg instanceof Integer) { st.bindLong(idx, ((Integer) arg).intValue()); }
      else if (arg instanceof Short) { st.bindLong(idx, ((Short) arg).shortValue()); }
      else if (arg instanceof Byte) { st.bindLong(idx, ((Byte) arg).byteValue()); }
      else if (arg instanceof String) { st.bindString((String) arg, idx); }
      else if (arg instanceof Boolean) { st.bindLong(idx, ((Boolean) arg).booleanValue() ? 1L : 0L); }
      else throw new IllegalArgumentException("Cannot bind " + arg + " at index " + idx
          + " Supported types: null, byte[], float, double, long, int, short, byte, string");
    }
  }

  public NativeJsCommand(Map data) { kind = 2; this.first = "sendMessageToNativeJs"; this.second = data; }

  public NativeJsCommand(EventDispatcher subject, String methodName) { kind = 3; this.first = methodName; this.second = subject; }
  @Override public void accept(Object value) {
    switch (kind) {
      case 1: ((ValueReceiver) first).receive(value); break;
      case 2: ((JsMessageTarget) value).sendMessage((String) first, (Map) second); break;
      // The default branch serves kind 3 and every kind not listed; the state is marked dispatched
      // before the handler runs.
      default: ((DispatchState) value).dispatched = true; ((EventDispatcher) second).handler.dispatch((String) first); break;
    }
  }
  @Override public void onFailure(Throwable t) {
    switch (kind) {
      // Only kind 1 reacts to failures, and the Throwable itself is not passed on.
      case 1: ((FailureHandler) second).handleFailure(); break;
      default: break;
    }
  }

  public NativeJsCommand(int x, int y) { kind = 4; this.first = NumberBoxes.box(x); this.second = NumberBoxes.box(y); }

  /**
   * addFirst, addSecond and build need first and second to hold lists.
   */
  public void addSecond(ListEntry item) { ((List<ListEntry>) second).add(item); }

  public void addFirst(ListEntry item) { ((List<ListEntry>) first).add(item); }
  public EntryLists build() { return new EntryLists((List) first, (List) second); }
}
