/*
 * Keeps final references to the views of a list screen: a linear container, a frame, a NoData
 * view, a progress bar, a RecyclerView and a SwipeRefreshLayout. The constructor runs the
 * ViewDataBinding setup with the given component, root view and local field count, then stores the
 * views as passed. The subclass supplies the views from its mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import view.NoData;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
    public final LinearLayout mainLinear;
    public final FrameLayout frameLayout;
    public final NoData noDataView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Arguments are stored without checks, so a view missing from the layout arrives as null and
     * stays null.
     */
    public ListScreenBaseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout mainLinear, FrameLayout frameLayout, NoData noDataView, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, view, localFieldCount);
        this.mainLinear = mainLinear;
        this.frameLayout = frameLayout;
        this.noDataView = noDataView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
