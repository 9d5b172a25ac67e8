// Stand-in for the Google Mobile Ads SDK (not served here): AdLoader.Builder's remote builder.
package e.d.b.b.e.a;

import android.os.RemoteException;

public class ur extends bu {
    /** The native-ad listener. */
    public void R0(w80 listener) throws RemoteException {
        loadedListener = listener;
    }

    /** The ad listener, told of failed loads. */
    public void b1(up listener) throws RemoteException {
        adListener = listener;
    }

    /** The native ad options. */
    public void T1(kx options) throws RemoteException {
    }

    public au b() throws RemoteException {
        return new au(this);
    }
}
