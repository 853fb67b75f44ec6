/*
 * Loads a full-screen interstitial ad through the ads SDK, shows it, and tells the caller when it
 * ends. One shared instance builds each ad on the Activity last given to getInstance, so each
 * screen should call getInstance before it calls loadInterstitial.
 */
package com.velbetor.amonguswallpaper.utils;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.lang.ref.WeakReference;

public class AdsHelpers {
    private static AdsHelpers instance = null;
    private WeakReference<Activity> activity;

    private AdsHelpers(Activity act) {
        activity = new WeakReference<>(act);
    }

    /**
     * Later calls return the same instance, which then builds its ads on the latest caller's
     * Activity; it holds that Activity weakly, so a closed one is not kept.
     */
    public static synchronized AdsHelpers getInstance(Activity act) {
        if (instance == null) {
            synchronized (AdsHelpers.class) {
                if (instance == null) {
                    instance = new AdsHelpers(act);
                }
            }
        }
        instance.activity = new WeakReference<>(act);
        return instance;
    }

    /**
     * Creates a new ad on every call, using Constants.FacebookAds.facebook_interstitial_id as its
     * placement id, and shows it as soon as it has loaded. The callback gets onClosed when the
     * user dismisses the ad, or onError when the SDK reports an error. A null callback is allowed;
     * the ad still loads and shows, and nothing is notified.
     */
    public void loadInterstitial(InterstitialClosed interstitialClosed){
        InterstitialAd interstitialAd = new InterstitialAd(activity.get(), Constants.FacebookAds.facebook_interstitial_id);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (interstitialClosed!=null){
                    interstitialClosed.onClosed();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (interstitialClosed!=null){
                    interstitialClosed.onError();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    public interface InterstitialClosed{
        void onClosed();
        void onError();
    }
}
