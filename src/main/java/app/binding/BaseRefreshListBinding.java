/*
 * Holds final references to six views of one layout, among them a SwipeRefreshLayout, a
 * RecyclerView, a ProgressBar and a view.NoData. RefreshListBinding fills them once by position.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import view.NoData;

public abstract class BaseRefreshListBinding extends ViewDataBinding {


  public final LinearLayout addView;

  public final NoData noData;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final LinearLayout startAfter;

  public final SwipeRefreshLayout swipeRefresh;

    /**
     * addView and startAfter are both LinearLayouts, so only their position keeps them apart. A
     * mix-up among the other four parameters, which have distinct types, would not compile.
     */
    public BaseRefreshListBinding(Object bindingComponent, View root, int localFieldCount
          ,LinearLayout addView
            ,NoData noData
            ,ProgressBar progressBar
            ,RecyclerView recyclerView
            ,LinearLayout startAfter
            ,SwipeRefreshLayout swipeRefresh
            ) {
        super(bindingComponent, root, localFieldCount);
    this.addView = addView;
    this.noData = noData;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.startAfter = startAfter;
    this.swipeRefresh = swipeRefresh;
    }

}
