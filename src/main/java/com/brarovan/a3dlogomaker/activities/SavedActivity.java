/*
 * Shows saved logos in a five-column grid filled by SavedLogosLoader, with a button that shares
 * the image held in the static sharedImageUri. Banner ads load both directly through adView2 and
 * through the AdHelper. An interstitial appears when the user leaves with back.
 */
package com.brarovan.a3dlogomaker.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ffgamers.logomaker.a3dlogomaker.R;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

public class SavedActivity extends AppCompatActivity {
    /**
     * Static fields, so code outside this activity can assign them; sharedImageUri is null until
     * something sets it.
     */
    public static ImageView saveImageView;
    public static Uri sharedImageUri;
    public Button shareButton;
    public RecyclerView saveRecyclerView;
    public helpers.AdHelper adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);
        saveImageView = findViewById(R.id.saveImage);
        adManager = new helpers.AdHelper(this, this);
        AdView adView2 = findViewById(R.id.adView2);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // This banner request is separate from the helper's own banner load below.
        adView2.loadAd(adRequest);
        adManager.loadBannerAd();

        shareButton = findViewById(R.id.share_logo);
        saveRecyclerView = findViewById(R.id.saveView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        saveRecyclerView.setLayoutManager(gridLayoutManager);
        // The loader gets this activity twice and the grid to fill; it runs after the layout
        // manager is set.
        helpers.SavedLogosLoader savedLogosLoader = new helpers.SavedLogosLoader(SavedActivity.this,
                SavedActivity.this, saveRecyclerView);
        savedLogosLoader.execute();
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");
                // The URI is read when the button is clicked, not when the listener is wired, so
                // the latest assigned image is shared.
                shareIntent.putExtra(Intent.EXTRA_STREAM, sharedImageUri);
                startActivity(Intent.createChooser(shareIntent, "Share image using"));
            }
        });
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The interstitial is shown after super.onBackPressed has begun finishing this screen.
        adManager.showInterstitialAd();
    }
}
