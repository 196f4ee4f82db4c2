/*
 * Reads a saved Google sign-in account from a private SharedPreferences file. One process-wide
 * instance is created lazily under staticLock, and every read goes through the instance lock.
 * getSavedAccount makes two reads: first the default account id, then that account's JSON under a
 * key built from the id.
 */
package k4;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONException;

public final class SignInCache {
    public static final ReentrantLock staticLock;
    @GuardedBy("staticLock")
    public static SignInCache instance;
    public final ReentrantLock lock;
    @GuardedBy("lock")
    public final SharedPreferences preferences;

    /**
     * Joins the key and the account id with a colon and sizes the builder to the total length:
     * ("abc", "googleSignInAccount") gives "googleSignInAccount:abc".
     */
    private static String buildAttrReferenceForAccount(String accountId, String key) {
        String valueOf = String.valueOf(":");
        return new StringBuilder(String.valueOf(key).length() + String.valueOf(accountId).length() + valueOf.length()).append(key).append(valueOf).append(accountId).toString();
    }

    public SignInCache(Context applicationContext) {
        lock = new ReentrantLock();
        // getInstance passes the application context, so the singleton does not keep an activity
        // alive.
        preferences = applicationContext.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInCache getInstance(Context context) {
        Preconditions.checkNotNull(context);
        staticLock.lock();
        try {
            if (instance == null) {
                instance = new SignInCache(context.getApplicationContext());
            }
            SignInCache signInCache = instance;
            staticLock.unlock();
            return signInCache;
        } catch (Throwable th) {
            staticLock.unlock();
            throw th;
        }
    }

    public final String getStoredString(String key) {
        this.lock.lock();
        try {
            return this.preferences.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }

    public final GoogleSignInAccount getSavedAccount() {
        String accountId = getStoredString("defaultGoogleSignInAccount");
        // A missing or empty id means no account is saved, so the second lookup is skipped.
        if (TextUtils.isEmpty(accountId)) {
            return null;
        }
        String accountJson = getStoredString(buildAttrReferenceForAccount(accountId, "googleSignInAccount"));
        if (accountJson != null) {
            try {
                // The library builds the account from the stored JSON; a JSONException or a null
                // result gives null.
                GoogleSignInAccount account = GoogleSignInAccount.zab(accountJson);
                if (account != null) {
                    return account;
                }
                return null;
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    static {
        // The lock is created in the static initialiser, so it exists before any call to
        // getInstance.
        staticLock = new ReentrantLock();
    }
}
