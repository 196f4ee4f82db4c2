/*
 * Home screen that routes six image buttons to a single click handler, fills a three-column grid
 * with catalog URLs, and starts the ads SDK. On creation it starts a data-loading task and
 * initializes ads, guarded by the setting manager's two locks. It then wires the buttons and tabs,
 * requests storage permissions and finally creates the static ad helper. The helper is used by
 * onClick, onRestart and onResume, so onCreate must have run before any of them. Back press
 * empties the catalog's static lists before leaving.
 */
package com.brarovan.a3dlogomaker.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.AdInitCallback;
import listeners.DisclaimerDialogListener;
import listeners.StoragePermissionListener;

import com.ffgamers.logomaker.a3dlogomaker.R;
import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.Dexter;

import adapters.LogoGridAdapter;

import androidx.appcompat.app.AppCompatActivity;

import k3.LoadDataTask;
import k3.LogoCatalog;

import helpers.AdHelper;

import adsclient.BackgroundInitTask;
import adsclient.SerialInitTask;
import adsclient.AdsClient;
import adsclient.InitializationCallback;
import adsclient.MobileAdsSettingManager;

import adsinternal.AdapterCreator;
import adsinternal.AdsFlags;
import adsinternal.AdsExecutors;
import adsinternal.InitFlags;
import adsinternal.AdsLog;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView newLogoButton, myWorkButton, rateAppButton, shareAppButton, disclaimerButton, policyButton;
    public RecyclerView homeRecyclerView;

    /**
     * Static, so it holds the helper from the most recently created MainActivity; it is assigned
     * only at the end of onCreate.
     */
    public static AdHelper adManager;

    @Override
    public void onClick(View v) {
        // Stays meaningful only for the new-logo and my-work branches; every other branch returns
        // before the shared startActivity below.
        Intent i = null;
        if (v.equals(newLogoButton)) {
            i = new Intent(this, CreateLogo.class);
        } else if (v.equals(myWorkButton)) {
            i = new Intent(this, SavedActivity.class);
        } else if (v.equals(rateAppButton)) {
            // The market scheme needs an installed store app to resolve; without one a toast says so.
            i = new Intent(Intent.ACTION_VIEW);
            // The store URI is built from this app's own package name, so it always points at the
            // installed app's listing.
            String url = "market://details?id=";
            url += getPackageName();
            i.setData(Uri.parse(url));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No app store found", Toast.LENGTH_SHORT).show();
            }
            return;
        } else if (v.equals(shareAppButton)) {
            i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            // Share text carries a web store link built from the package name, so recipients need
            // no store app to open it.
            String url = "Hey check out my app at: https://play.google.com/store/apps/details?id=";
            url += getPackageName();
            i.putExtra(Intent.EXTRA_TEXT, url);
            i.setType("text/plain");
            startActivity(i);
            return;
        } else if (v.equals(disclaimerButton)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle("Disclaimer!");
            builder.setMessage(
                    "If any of content used in this application belongs to you! Please let us know" +
                            "Through our contact email, We will immediately remove your content. All content of this app is for personal use, " +
                            "Not for official & Legal purposes we recommend you to be personal with this content. Thank you!"
            )
                    .setPositiveButton(android.R.string.ok, new DisclaimerDialogListener())
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();

            return;

        } else if (v.equals(policyButton)) {
            i = new Intent(Intent.ACTION_VIEW);
            String url = "https://sites.google.com/view/exampleapps/home";
            i.setData(Uri.parse(url));
            // Opens in whichever installed app handles a web URL.
            startActivity(i);
            return;
        } else {
            // Clicks from any other view are ignored.
            return;
        }

        // Only the two in-app navigation buttons reach here, so only they start the target screen
        // and then show an interstitial.
        startActivity(i);
        adManager.showInterstitialAd();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The task is only started here; onCreate does not wait for its result before building the
        // grid.
        new LoadDataTask(MainActivity.this, this).execute();
        AdInitCallback initCallback = new AdInitCallback();
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // Queue the callback while the ads SDK is starting; only the first caller starts it
        boolean shouldInitialize = false;
        synchronized (settingManager.stateLock) {
            if (settingManager.initializing) {
                settingManager.pendingListeners.add(initCallback);
            } else if (!settingManager.initialized) {
                settingManager.initializing = true;
                settingManager.pendingListeners.add(initCallback);
                shouldInitialize = true;
            } else {
                // Already initialized: the callback is not queued but told at once.
                initCallback.onInitializationComplete(settingManager.getInitializationStatus());
            }
        }
        if (shouldInitialize) {
            synchronized (settingManager.clientLock) {
                try {
                    // ensureClient must run before settingsClient is used; if the remote calls
                    // throw, the failure is only logged and the flag setup and initialization path
                    // still run.
                    settingManager.ensureClient(this);
                    settingManager.settingsClient.setInitializationCallback(new InitializationCallback(settingManager));
                    settingManager.settingsClient.setAdapterCreator(new AdapterCreator());
                } catch (RemoteException e) {
                    AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                }
                // Must precede the AdsClient flag reads just below.
                AdsFlags.initialize(this);
                // Thread choice: both the background flag and the async flag true gives the
                // background executor; otherwise the serial flag plus the async flag gives the
                // serial executor; anything else runs on this thread. Example: background false,
                // serial true and async true selects SerialInitTask.
                if ((Boolean) InitFlags.initOnBackgroundThread.get()
                        && (Boolean) AdsClient.instance.flags.get(AdsFlags.asyncInitFlag)) {
                    AdsLog.info("Initializing on bg thread");
                    AdsExecutors.background.execute(new BackgroundInitTask(settingManager, this, initCallback));
                } else if ((Boolean) InitFlags.initOnSerialExecutor.get()
                        && (Boolean) AdsClient.instance.flags.get(AdsFlags.asyncInitFlag)) {
                    AdsExecutors.serial.execute(new SerialInitTask(settingManager, this, initCallback));
                } else {
                    AdsLog.info("Initializing on calling thread");
                    settingManager.initializeOnCallingThread(this);
                }
            }
        }
        newLogoButton = findViewById(R.id.newlogo);
        newLogoButton.setOnClickListener(this);

        myWorkButton = findViewById(R.id.mywork);
        myWorkButton.setOnClickListener(this);

        rateAppButton = findViewById(R.id.rateapp);
        rateAppButton.setOnClickListener(this);

        shareAppButton = findViewById(R.id.shareapp);
        shareAppButton.setOnClickListener(this);

        disclaimerButton = findViewById(R.id.desclaimer);
        disclaimerButton.setOnClickListener(this);

        policyButton = findViewById(R.id.policydata);
        policyButton.setOnClickListener(this);

        homeRecyclerView = findViewById(R.id.homeRecyclerView);

        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        homeRecyclerView.setLayoutManager(gridLayoutManager);
        // Any earlier adapter is detached before the new one is set; the tab callbacks repeat this
        // pattern.
        homeRecyclerView.setAdapter(null);
        // The initial grid shows wallpaperUrls to match tab 0, but selectedOnlineTab is not set
        // here.
        LogoGridAdapter adapter = new LogoGridAdapter(LogoCatalog.wallpaperUrls, this);

        homeRecyclerView.setAdapter(adapter);
        homeRecyclerView.invalidate();
        TabLayout mainTabs = findViewById(R.id.mainTabs);
        // Both callbacks rebuild a fresh adapter on every call rather than reusing one.
        mainTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tab index 0 shows wallpaperUrls and 1 shows logoUrls; any other index leaves
                // the grid unchanged.
                if (tab.getPosition() == 0) {
                    homeRecyclerView.setAdapter(null);
                    LogoGridAdapter adapter = new LogoGridAdapter(LogoCatalog.wallpaperUrls, MainActivity.this);

                    homeRecyclerView.setAdapter(adapter);

                } else if (tab.getPosition() == 1) {
                    homeRecyclerView.setAdapter(null);
                    LogoGridAdapter adapter = new LogoGridAdapter(LogoCatalog.logoUrls, MainActivity.this);
                    homeRecyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    homeRecyclerView.setAdapter(null);
                    LogoGridAdapter adapter = new LogoGridAdapter(LogoCatalog.wallpaperUrls, MainActivity.this);

                    homeRecyclerView.setAdapter(adapter);

                    // Only this callback records the category, as 1 for the first tab and 2 for
                    // the second; the other callback swaps the grid without touching
                    // selectedOnlineTab.
                    LogoCatalog.selectedOnlineTab = 1;

                } else if (tab.getPosition() == 1) {
                    homeRecyclerView.setAdapter(null);
                    LogoGridAdapter adapter = new LogoGridAdapter(LogoCatalog.logoUrls, MainActivity.this);
                    homeRecyclerView.setAdapter(adapter);
                    LogoCatalog.selectedOnlineTab = 2;
                }
            }
        });
        // Both storage permissions are requested together; the result goes to
        // StoragePermissionListener and is not awaited here.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new StoragePermissionListener()).check();
        // Created last, after the views exist, so the loads below can use the layout.
        adManager = new AdHelper(MainActivity.this, this);
        adManager.loadInterstitialAd();
        adManager.loadBannerAd();
    }


    @Override
    public final void onBackPressed() {
        // These catalog lists are static and would outlive the activity, so they are emptied
        // before leaving. wallpaperUrls and logoUrls are not cleared.
        LogoCatalog.textureItems.clear();
        LogoCatalog.fontItems.clear();
        LogoCatalog.colorItems.clear();
        LogoCatalog.logoItems.clear();
        LogoCatalog.backgroundItems.clear();
        LogoCatalog.logoShapes.clear();
        LogoCatalog.colorPresets.clear();
        LogoCatalog.galleryPaths.clear();

        super.onBackPressed();

    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // onResume follows onRestart in the lifecycle, so a return to this screen loads both ads
        // again there too.
        adManager.loadBannerAd();
        adManager.loadInterstitialAd();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first launch these loads repeat the ones
        // at the end of onCreate.
        adManager.loadBannerAd();
        adManager.loadInterstitialAd();
    }
}
