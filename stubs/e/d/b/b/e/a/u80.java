// Stand-in for the Google Mobile Ads SDK (not served here): the native ad as the SDK hands it over, holding the texts a
// test gives. AdManager reads its texts through a (the remote ad, here the ad itself) and its icon c.
package e.d.b.b.e.a;

import android.os.RemoteException;

import e.d.b.b.a.a0.b_2;

public class u80 extends b_2 {
    public final u80 a = this;
    public final t80 c;
    private final String headline, body, callToAction, store, advertiser;
    private final Double starRating;

    public u80(String headline, String body, String callToAction, String store, String advertiser,
            Double starRating, t80 icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.store = store;
        this.advertiser = advertiser;
        this.starRating = starRating;
        this.c = icon;
    }

    @Override
    public Double a() {
        return starRating;
    }

    public String b() throws RemoteException {
        return headline;
    }

    public String g() throws RemoteException {
        return body;
    }

    public String j() throws RemoteException {
        return callToAction;
    }

    public String i() throws RemoteException {
        return store;
    }

    public String h() throws RemoteException {
        return advertiser;
    }
}
