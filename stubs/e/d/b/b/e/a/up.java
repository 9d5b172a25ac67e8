// Stand-in for the Google Mobile Ads SDK (not served here): the wrapper that carries an AdListener to the loader.
package e.d.b.b.e.a;

import e.d.b.b.a.c_2;

public class up {
    public final c_2 listener;

    public up(c_2 listener) {
        this.listener = listener;
    }
}
