// Stand-in for the ads SDK's JSON decoder: turns a JSON object into a value.
package adsinternal;

import org.json.JSONObject;

public interface JsonDecoder {
    Object fromJson(JSONObject json);
}
