/*
 * Declares a single method that receives a View; implementers supply all behaviour.
 */
package viewevents;

import android.view.View;

/** Told when a view is detached. */
public interface ViewEventListener {
    void onDetach(View view);
}
