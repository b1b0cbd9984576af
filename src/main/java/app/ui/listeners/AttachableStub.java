/*
 * Gives do-nothing implementations of ViewCallback and ViewEventListener: both constructors ignore
 * their arguments, and attaching or detaching a view has no effect. Its only data is a static
 * array of four attribute resource ids.
 */
package app.ui.listeners;

import android.view.View;

import com.dream.live.fanta.circle.app.R;
import com.google.ads.mediation.customevent.CustomEventAdapter;

import adapters.AdapterCallback;
import viewcallbacks.ViewCallback;
import viewevents.ViewEventListener;

public class AttachableStub implements ViewCallback, ViewEventListener {
    public static final int[] STYLEABLE_ATTRS = {R.attr.background_color, R.attr.border_color, R.attr.border_overlay,
            R.attr.border_width};

    public AttachableStub() {}

    public AttachableStub(CustomEventAdapter customEventAdapter, CustomEventAdapter customEventAdapter2,
                           AdapterCallback callback) {}

    @Override
    public void onAttach(View view) {}

    @Override
    public void onDetach(View view) {}
}
