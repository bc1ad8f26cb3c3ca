/*
 * Shows one movie's detail screen, with an interstitial ad offered first. onCreate starts Mobile
 * Ads and loads an interstitial with an AdLoadCallback. showAdThenLoad shows the ad if one is held
 * and otherwise fills in the details at once, while loadDetails fills them in directly.
 * loadMovieDetails decodes the link, title and image extras with PasswordHasher. It then sets the
 * title, loads the cover through Glide and gives the link to a DownloadClickListener on the play
 * button.
 */
package com.renmeno.mmhd;

import app.core.PasswordHasher;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import app.handlers.AdLoadCallback;
import app.handlers.DownloadClickListener;
import app.handlers.ViewActivityCallback;

import app.loader.PopsokTasks;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.AdRequest;

public class ViewActivity extends AppCompatActivity {

    public final PasswordHasher textDecoder = new PasswordHasher();
    public static final int defaultFlag = 0;
    /**
     * Starts null; showAdThenLoad reads it to choose between showing the ad and loading the
     * details.
     */
    public InterstitialAd interstitialAd;
    public final PopsokTasks adLoader = new PopsokTasks();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        MobileAds.initialize(ViewActivity.this, new ViewActivityCallback());
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(ViewActivity.this,
                getString(R.string.inter_four), adRequest, new AdLoadCallback(ViewActivity.this));
    }

    /**
     * When an ad is shown, the details are not loaded here; only the no-ad path calls
     * loadMovieDetails.
     */
    public static void showAdThenLoad(ViewActivity viewActivity) {
        if (viewActivity.interstitialAd != null) {
            viewActivity.interstitialAd.show(viewActivity);
        } else {
            viewActivity.loadMovieDetails();
        }
    }

    public static void loadDetails(ViewActivity viewActivity) {
        viewActivity.loadMovieDetails();
    }

    private void loadMovieDetails() {
        TextView movieTitle = findViewById(R.id.detail_movie_title);
        ImageView movieCover = findViewById(R.id.detail_movie_cover);
        FloatingActionButton floatingActionButton = findViewById(R.id.play_fab);

        // getExtras() is used without a null check, so an intent without extras throws a
        // NullPointerException. Missing "link", "title" or "image" values reach decode as null.
        String lnkone = textDecoder.decode(getIntent().getExtras().getString("link"));
        String movieTitleString = textDecoder.decode(getIntent().getExtras().getString("title"));
        String imgLink = textDecoder.decode(getIntent().getExtras().getString("image"));
        movieTitle.setText(movieTitleString);
        // Load the cover image, center-cropped
        RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
        RequestBuilder<Drawable> requestBuilder = new RequestBuilder<>(requestManager.glide, requestManager,
                Drawable.class, requestManager.context);
        requestBuilder.model = imgLink;
        requestBuilder.isModelSet = true;
        requestBuilder.apply(new RequestOptions().transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop()))
                .into(movieCover);
        // The detail views and the play button's listener are only set once this method runs,
        // either directly or through loadDetails.
        floatingActionButton.setOnClickListener(new DownloadClickListener(ViewActivity.this
                , lnkone));
    }
}
