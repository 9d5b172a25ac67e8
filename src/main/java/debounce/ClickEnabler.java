/*
 * Reopens DebouncedClickListener's shared gate when the main looper runs it.
 */
package debounce;

public final class ClickEnabler implements Runnable {
  public static final ClickEnabler INSTANCE = new ClickEnabler();

  public final void run() {
    DebouncedClickListener.enabled = true;
  }
}
