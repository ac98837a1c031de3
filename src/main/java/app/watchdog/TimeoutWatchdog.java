/*
 * Runs a background thread that waits up to timeoutMillis and calls the listener's onTimeout if
 * the wait is not ended first. The constructor starts the thread, so the wait begins at
 * construction. Counting doneLatch down once before the time runs out makes run return with no
 * callback.
 */
package app.watchdog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {
  /**
   * Held weakly, so the watchdog does not keep the listener reachable; once it is collected, no
   * callback is made.
   */
  public final WeakReference target;

  public final long timeoutMillis;

  public final CountDownLatch doneLatch;

  public boolean timedOut;

  public TimeoutWatchdog(TimeoutListener listener, long timeoutMillis) {
    this.target = new WeakReference<>(listener);
    this.timeoutMillis = timeoutMillis;
    this.doneLatch = new CountDownLatch(1);
    this.timedOut = false;
    this.start();
  }

  @Override
  public final void run() {
    Reference targetRef = this.target;
    TimeoutListener listener;
    try {
      if (this.doneLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
         return;
      }

      listener = (TimeoutListener) targetRef.get();
      if (listener != null) {
         listener.onTimeout();
         // Set only after onTimeout returns. For example, with timeoutMillis 3000 and no
         // countdown, await returns false after about three seconds, onTimeout runs, and then this
         // becomes true.
         this.timedOut = true;
      }
   } catch (InterruptedException e) {
      // An interrupted wait is handled like a timeout
      listener = (TimeoutListener) targetRef.get();
      if (listener != null) {
         listener.onTimeout();
         this.timedOut = true;
      }
   }
}
}
