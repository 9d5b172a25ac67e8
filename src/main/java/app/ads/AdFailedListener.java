/*
 * Listener subclass whose c(k) override does nothing when called.
 */
package app.ads;

import e.d.b.b.a.k;

public final class AdFailedListener extends e.d.b.b.a.c_2 {
    @Override
    public void c(k k) {

    }
}
