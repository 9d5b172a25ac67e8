/*
 * Loads and shows the app's ads through static state shared by every screen: native ads go into a
 * caller's FrameLayout, banner ads into an AdView, and one interstitial is kept in interstitialAd.
 * Screens call showAd or showAdEveryFifth with an AdCallback, and both store the activity and
 * callback in static fields. They then either show the loaded interstitial after a one-second
 * loading dialog or run the callback at once. InterstitialCallback, attached when an interstitial
 * loads, clears interstitialAd, starts the next load, and its a() runs the stored callback through
 * notifyCallback, so loadInterstitialAd must have run before any interstitial can be shown.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garritia.duplicationfile.R;

import app.dialog.LoadingDialog;

import e.d.b.b.a.a0.b_2;
import e.d.b.b.a.c_2;
import e.d.b.b.a.d_2;
import e.d.b.b.a.e_2;
import e.d.b.b.a.k;
import e.d.b.b.a.m;
import e.d.b.b.b.k.h;
import e.d.b.b.e.a.au;
import e.d.b.b.e.a.br;
import e.d.b.b.e.a.bu;
import e.d.b.b.e.a.cq;
import e.d.b.b.e.a.dr;
import e.d.b.b.e.a.kx;
import e.d.b.b.e.a.nt;
import e.d.b.b.e.a.ot;
import e.d.b.b.e.a.q50;
import e.d.b.b.e.a.t80;
import e.d.b.b.e.a.u80;
import e.d.b.b.e.a.up;
import e.d.b.b.e.a.ur;
import e.d.b.b.e.a.w80;
import e.d.b.b.e.a.wq;

public class AdManager {

    /**
     * Last activity passed to showAd, showAdEveryFifth or loadInterstitialAd; it is used for the
     * loading dialog, for showing the interstitial and by InterstitialCallback for the reload.
     */
    public static Activity activity;
    /**
     * Callback run by notifyCallback; each showAd or showAdEveryFifth call replaces it, so only
     * the most recent caller's callback runs.
     */
    public static AdCallback adCallback;
    /**
     * Created when the class initializes, so it posts to the looper of the thread that first
     * touches AdManager.
     */
    public static Handler handler = new Handler();
    /**
     * Incremented before each showAdEveryFifth check; starting at 1 means the fourth call reaches
     * 5 and shows the ad.
     */
    public static int adCounter = 1;
    /**
     * Loaded interstitial, or null while none is ready; loadInterstitialAd requests a new one only
     * while this is null.
     */
    public static e.d.b.b.a.y.a interstitialAd;

    /**
     * Builds a native ad loader for the native ad unit id and requests one ad; when it arrives,
     * exit_dialog_native_ad is inflated into layout. Each setup step catches RemoteException on
     * its own and logs it, so a failing step is skipped and the load still goes ahead.
     */
    public static void loadNativeAd(final Activity activity, final FrameLayout layout) {
        //ad Loader
        final String string = activity.getString(R.string.Google_Native_Ad_id);
        m.h(activity, "context cannot be null");
        br broker = dr.f.b;
        q50 adapterFactory = new q50();
        ur loaderBuilder = (ur) new wq(broker, activity, string, adapterFactory).d(activity, false);

        b_2.c_2 nativeAdLoadedListener = new b_2.c_2() {
            @Override
            public void a(b_2 nativeAd) {
                // Runs only once an ad is loaded. Old children of layout are removed before the
                // new view is added, so repeated loads into the same frame leave one ad; until
                // then the frame keeps its previous visibility.
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.exit_dialog_native_ad, null);
                populateNativeAdView(nativeAd, adView);
                layout.removeAllViews();
                layout.addView(adView);
                layout.setVisibility(View.VISIBLE);
            }
        };

        try {
            loaderBuilder.R0(new w80(nativeAdLoadedListener));
        } catch (RemoteException e) {
            h.W2("Failed to add google native ad listener", e);
        }

        // The c(k) override is empty, so a load that reaches it leaves layout untouched.
        c_2 adFailedListener = new c_2() {
            @Override
            public void c(k k) {

            }
        };

        try {
            loaderBuilder.b1(new up(adFailedListener));
        } catch (RemoteException e) {
            h.W2("Failed to set AdListener.", e);
        }

        try {
            loaderBuilder.T1(new kx(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            h.W2("Failed to specify native ad options", e);
        }

        d_2 adLoader;
        // If building the loader throws, a fallback d_2 built from au(new bu()) is used instead,
        // so the request below still has a loader to run on.
        try {
            adLoader = new d_2(activity, loaderBuilder.b(), cq.a);
        } catch (RemoteException e2) {
            h.G2("Failed to build AdLoader.", e2);
            adLoader = new d_2(activity, new au(new bu()), cq.a);
        }

        nt requestParams = new nt();
        // Adds a fixed string to the d list of the request parameters before they are wrapped in
        // ot.
        requestParams.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ot requestData = new ot(requestParams);
        try {
            // A RemoteException while sending the request is only logged, so the caller gets no
            // sign that no ad will come.
            adLoader.c.Z(adLoader.a.a(adLoader.b, requestData));
        } catch (RemoteException e3) {
            h.G2("Failed to load ad.", e3);
        }
    }

    /**
     * Binds the asset views of adView by id, fills them from nativeAd and hands the ad to the view
     * last. Text assets are read through the u80 cast, and any read that throws RemoteException is
     * logged and treated as null. Headline, body and call-to-action are set even when null, while
     * icon, store, rating and advertiser views are hidden when their value is null and shown
     * otherwise.
     */
    public static void populateNativeAdView(b_2 nativeAd, NativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);

        // Set other ad assets.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The cast throws ClassCastException if nativeAd is any other b_2 implementation.
        u80 nativeAdImpl = (u80) nativeAd;
        String headline;
        try {
            headline = nativeAdImpl.a.b();
        } catch (RemoteException e) {
            h.G2("", e);
            headline = null;
        }
        ((TextView) adView.getHeadlineView()).setText(headline);
        String body;
        try {
            body = nativeAdImpl.a.g();
        } catch (RemoteException e) {
            h.G2("", e);
            body = null;
        }
        ((TextView) adView.getBodyView()).setText(body);
        String callToAction;
        try {
            callToAction = nativeAdImpl.a.j();
        } catch (RemoteException e) {
            h.G2("", e);
            callToAction = null;
        }
        ((Button) adView.getCallToActionView()).setText(callToAction);

        // Hide the optional assets that the ad does not provide.
        t80 icon = nativeAdImpl.c;
        // Both branches set visibility, so the icon view's state always matches this ad.
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    icon.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        String store;
        try {
            store = nativeAdImpl.a.i();
        } catch (RemoteException e) {
            h.G2("", e);
            store = null;
        }
        // Visibility follows this first read; the text comes from a second read of the same value.
        if (store == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            String storeText;
            try {
                storeText = nativeAdImpl.a.i();
            } catch (RemoteException e) {
                h.G2("", e);
                storeText = null;
            }
            ((TextView) adView.getStoreView()).setText(storeText);
        }

        // A null value hides the rating bar; otherwise the boxed value is unboxed with floatValue.
        if (nativeAd.a() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.a().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        String advertiser;
        try {
            advertiser = nativeAdImpl.a.h();
        } catch (RemoteException e) {
            h.G2("", e);
            advertiser = null;
        }
        // As with the store, the first read decides visibility and a second read supplies the
        // text, which stays null if that read throws.
        if (null == advertiser) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            String advertiserText = null;
            try {
                advertiserText = nativeAdImpl.a.h();
            } catch (RemoteException e) {
                h.G2("", e);
            }
            ((TextView) adView.getAdvertiserView()).setText(advertiserText);
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }

    //==============================================================================================

    /* Banner Ad */
    public static void loadBannerAd(final AdView adView, final TextView textView) {
        // Builds a request from a default e_2.a builder and passes it to adView.a before the
        // listener below is attached.
        e_2 adRequest = new e_2(new e_2.a());
        adView.a(adRequest);
        // textView stays visible as a placeholder until f() runs, and f() then shows the banner
        // and hides textView. The c(k) override is empty, so on that path the placeholder stays.
        adView.setAdListener(new c_2() {
            @Override
            public void c(k k) {
            }

            @Override
            public void f() {
                adView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
            }
        });
    }

    //==============================================================================================

    /* Interstitial Ad */
    public static void loadInterstitialAd(Activity context) {
        // The activity is stored even when no request is made, so later calls to
        // showInterstitialWithDelay and InterstitialCallback's reload use the newest one.
        activity = context;
        if (interstitialAd == null) {
            e_2 adRequest = new e_2(new e_2.a());
            e.d.b.b.a.y.a.a(activity, activity.getString(R.string.Google_Interstitial_Ad_ID), adRequest, new e.d.b.b.a.y.b_2() {
                @Override
                public void b(Object obj) {
                    // The result is kept in the static field and InterstitialCallback is attached
                    // to it, which clears the field and starts the next load.
                    interstitialAd = (e.d.b.b.a.y.a) obj;
                    interstitialAd.b(new InterstitialCallback());
                }

                @Override
                public void a(k loadAdError) {
                    // Leaves the field null so the next loadInterstitialAd call requests again.
                    interstitialAd = null;
                }
            });
        }
    }

    /**
     * With an interstitial ready, shows a LoadingDialog for 1000 ms, then dismisses it and shows
     * the ad on the stored activity; the callback then runs through InterstitialCallback rather
     * than here. Without one, the callback runs at once.
     */
    public static void showInterstitialWithDelay() {
        if (interstitialAd != null) {
            final LoadingDialog loadingDialog = new LoadingDialog(activity);
            loadingDialog.show();
            handler.postDelayed(new Runnable() {
                public void run() {
                    loadingDialog.dismiss();
                    // interstitialAd is read when the runnable runs, not when it was posted.
                    interstitialAd.d(activity);
                }
            }, 1000);
        } else {
            notifyCallback();
        }
    }

    /**
     * Does nothing when no callback was stored.
     */
    public static void notifyCallback() {
        if (adCallback != null)
            adCallback.show();
    }

    /**
     * Implemented by a caller to continue its action once the ad step is over, whether an ad was
     * shown or not.
     */
    public interface AdCallback {
        void show();
    }

    /**
     * Always tries to show the interstitial; showInterstitialWithDelay decides between the ad and
     * an immediate callback.
     */
    public static void showAd(Activity activity, AdCallback adCallback) {
        AdManager.adCallback = adCallback;
        AdManager.activity = activity;
        AdManager.showInterstitialWithDelay();
    }

    /**
     * Shows the interstitial only when the incremented counter is a multiple of 5. From the start
     * value 1, calls one to three give 2, 3 and 4 and run the callback at once, call four gives 5
     * and shows the ad, and call nine gives 10.
     */
    public static  void showAdEveryFifth(Activity activity, AdCallback adCallback) {
        AdManager.adCallback = adCallback;
        AdManager.activity = activity;
        if(++adCounter % 5 == 0)
            AdManager.showInterstitialWithDelay();
        else
            AdManager.notifyCallback();
    }
}
