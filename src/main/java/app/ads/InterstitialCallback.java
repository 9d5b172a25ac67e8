package app.ads;

import e.d.b.b.a.j;

public final class InterstitialCallback extends j {
    @Override
    public void c() {
        // A shown ad is dropped and the next one requested straight away.
        AdManager.interstitialAd = null;
        AdManager.loadInterstitialAd(AdManager.activity);
    }

    @Override
    public void b(e.d.b.b.a.a adError) {
        // An ad that fails to show is dropped and reloaded as a shown one is, and the user's action
        // goes on as after a dismissed one.
        c();
        a();
    }

    @Override
    public void a() {
        AdManager.notifyCallback();
    }
}
