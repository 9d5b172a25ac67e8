// Stand-in for the Google Mobile Ads SDK (not served here): a native ad's image (b: its drawable).
package e.d.b.b.e.a;

import android.graphics.drawable.Drawable;

public class t80 {
    public final Drawable b;

    public t80(Drawable drawable) {
        b = drawable;
    }
}
