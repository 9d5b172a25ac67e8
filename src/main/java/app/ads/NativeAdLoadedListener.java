/*
 * Native-ad load listener that inflates modify_native_ad, fills it through
 * AdManager.populateNativeAdView and puts it in the given frame, as loadNativeAd's inline listener
 * does with exit_dialog_native_ad.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.garritia.duplicationfile.R;

import e.d.b.b.a.a0.b_2;

public final class NativeAdLoadedListener implements b_2.c_2{

    public final FrameLayout layout;
    public final Activity activity;

    public NativeAdLoadedListener(Activity activity, FrameLayout layout){
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void a(b_2 nativeAd) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.modify_native_ad, null);
        AdManager.populateNativeAdView(nativeAd, adView);
        // Old children are removed first so the frame holds only this ad.
        layout.removeAllViews();
        layout.addView(adView);
        layout.setVisibility(View.VISIBLE);
    }
}
