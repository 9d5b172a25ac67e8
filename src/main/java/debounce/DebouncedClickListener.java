/*
 * Lets one click through across every listener of this type at once, then ignores further clicks
 * until the main looper runs the posted ClickEnabler. The gate is a static flag, so it is shared
 * by all instances.
 */
package debounce;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  public static boolean enabled = true;

  public abstract void onDebouncedClick(View view);

  // Further clicks are ignored until the main looper runs ClickEnabler.
  public final void onClick(View v) {
    if (enabled) {
      enabled = false;
      mainHandler.post(ClickEnabler.INSTANCE);
      onDebouncedClick(v);
    }
  }
}
