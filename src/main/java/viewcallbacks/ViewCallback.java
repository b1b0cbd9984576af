/*
 * Declares a single method that receives a View; all behaviour lives in implementers.
 */
package viewcallbacks;

import android.view.View;

/** Told when a view is attached. */
public interface ViewCallback {
    void onAttach(View view);
}
