package c.z.r.q;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class a implements Runnable {
    public final ConstraintTrackingWorker l;
    public final e.d.c.a.a.a k;

    public a(ConstraintTrackingWorker worker, e.d.c.a.a.a callback) {
        this.l = worker;
        this.k = callback;
    }

    @Override
    public void run() {
        // Checks l.q and acts on it while holding l.p, so no other code locking l.p can run
        // between the check and the call.
        synchronized (l.p) {
            if (l.q) {
                l.b();
            } else {
                l.r.m(k);
            }
        }
    }
}
