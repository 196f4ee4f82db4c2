/*
 * Checks how SignInCache.getSavedAccount rebuilds an account from its SharedPreferences. It reads
 * the default account id, then the JSON stored under "googleSignInAccount:" plus that id. It gives
 * null when either is missing or the JSON does not parse.
 */
package logic;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import k4.SignInCache;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SignInCacheTest {
    private SignInCache cache;

    @Before
    public void setUp() {
        // The cache is a static singleton; clearing it makes getInstance build a new one for this
        // test's application.
        SignInCache.instance = null;
        cache = SignInCache.getInstance(RuntimeEnvironment.getApplication());
    }

    private void store(String id, String json) {
        SharedPreferences.Editor editor = cache.preferences.edit().putString("defaultGoogleSignInAccount", id);
        // A null json stores only the id, leaving the account entry missing.
        if (json != null) editor.putString("googleSignInAccount:" + id, json);
        editor.commit();
    }

    @Test
    public void findsStoredAccountById() throws Exception {
        // All these fields are put in so the JSON parses into an account; the test then checks
        // only id and email.
        JSONObject json = new JSONObject().put("id", "42").put("email", "a@b.c").put("displayName", "A")
                .put("expirationTime", "0").put("obfuscatedIdentifier", "x").put("grantedScopes", new JSONArray());
        store("42", json.toString());
        var account = cache.getSavedAccount();
        assertEquals("42", account.getId());
        assertEquals("a@b.c", account.getEmail());
    }

    @Test
    public void givesNullWithoutIdJsonOrParsableJson() {
        // Three null cases in turn: no id stored, an id with no JSON, and an id with JSON that
        // does not parse.
        assertNull(cache.getSavedAccount());
        store("42", null);
        assertNull(cache.getSavedAccount());
        store("42", "{not json");
        assertNull(cache.getSavedAccount());
    }
}
