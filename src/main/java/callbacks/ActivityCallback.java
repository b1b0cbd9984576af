/*
 * Has a single abstract method, so it can be given as a Java or Kotlin lambda.
 */
package callbacks;

import android.app.Activity;

/** Told when an activity is created. */
public interface ActivityCallback {
    void onActivityCreated(Activity activity);
}
