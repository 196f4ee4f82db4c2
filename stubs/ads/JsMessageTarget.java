// Stand-in for the ads SDK's script-side message target: receives a named message with its data.
package ads;

import java.util.Map;

public interface JsMessageTarget {
    void sendMessage(String name, Map<?, ?> data);
}
