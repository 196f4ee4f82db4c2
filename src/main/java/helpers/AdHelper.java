/*
 * Loads a screen's banner and manages one interstitial for it. loadInterstitialAd must run before
 * showInterstitialAd can show anything, and each call replaces the previous interstitial object.
 */
package helpers;

import android.app.Activity;
import android.content.Context;

import com.ffgamers.logomaker.a3dlogomaker.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A screen's ads: its banner (the AdView `adView`, or `adView2` on saved work) and one
 * interstitial, shown only once it has loaded.
 */
public final class AdHelper {
    public final Activity activity;
    public final Context context;
    public InterstitialAd interstitialAd;

    public AdHelper(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void loadBannerAd() {
        AdView adView = activity.findViewById(R.id.adView);
        // A screen without adView falls back to adView2, and a screen with neither gets no banner.
        if (adView == null) {
            adView = activity.findViewById(R.id.adView2);
        }
        if (adView != null) {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(context);
        // The ad unit id is read from the string resources.
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd() {
        // A call made before the ad has loaded is skipped, not queued.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
