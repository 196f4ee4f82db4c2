// Stand-in for the ads SDK's JSON encoder: turns a value into a JSON object.
package adsinternal;

import org.json.JSONObject;

public interface JsonEncoder {
    JSONObject toJson(Object value);
}
