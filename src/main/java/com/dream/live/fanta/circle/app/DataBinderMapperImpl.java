/*
 * Maps layout resource ids and inflated root views to the data binding classes for each of the
 * app's 28 layouts. A static SparseIntArray turns each R.layout id into a case number, and
 * getDataBinder switches on that number. It checks that the view's tag is the expected
 * "layout/<name>_0" string and constructs the paired binding class; unknown ids give null and a
 * wrong tag throws. The array overload only checks the first view's tag and returns null, while
 * getLayoutId and convertBrIdToString return 0 and null. collectDependencies exposes the library's
 * base adapters mapper so the runtime can consult it as well.
 */
package com.dream.live.fanta.circle.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding.BatsmenBinding;
import app.binding.CircleItemBindingImpl;
import app.binding.CircleStatsBinding;
import app.binding.CloseDialogBindingImpl;
import app.binding.EmptyFrameBindingImpl;
import app.binding.FantasyBinding;
import app.binding.IconTextBinding;
import app.binding.InningsBinding;
import app.binding.LockedPagerBinding;
import app.binding.ListScreenBinding;
import app.binding.MatchBinding;
import app.binding.MatchScoreBinding;
import app.binding.MatchStatsBinding;
import app.binding.MatchTabsBinding;
import app.binding.NativeAdBindingImpl;
import app.binding.OverlayBinding;
import app.binding.PagerBinding;
import app.binding.PagerLayoutBindingImpl;
import app.binding.ProfileBinding;
import app.binding.ProgressFrameBinding;
import app.binding.RecyclerBinding;
import app.binding.RefreshListBinding;
import app.binding.ScoreBinding;
import app.binding.SquadTabsBindingImpl;
import app.binding.StatsPanelBindingImpl;
import app.binding.TabbedAnalysisBinding;
import app.binding.MapItemBinding;
import app.binding.AdInfoBinding;

import app.format.MessageFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The data binding runtime consults this DataBinderMapper subclass to turn a layout id plus an
 * inflated view into the matching binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids from the R class of this same package, which is why no import is
     * needed. Values are the case numbers 1..28 used by getDataBinder, and the initial capacity
     * matches those 28 entries.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);
    static {
        // Every value must be positive and unique, because SparseIntArray.get returns 0 for a
        // missing key, which getDataBinder treats as not handled here. A new layout needs both an
        // entry here and a case with the same number in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_native, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_screen, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analysis_fragment, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ball_list, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fantacy_fragment, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fantacy_screen, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fantasy_list, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_list, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_view, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_dialog, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_screen, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_item, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_screen, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_screen, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overview_list, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_screen, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prediction_fragment, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prediction_list, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_fragment, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_list, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_list, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.squad_fragment, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_list, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_screen, 27);
        // Numbers run in the alphabetical order of the layout names, but nothing depends on that
        // order. A new layout can take 29, provided the switch gets a case 29.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_list, 28);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adding the data binding library's base adapters mapper lets layouts it knows be resolved
        // alongside the ones listed here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.map_item looks up 13, its view must carry the tag "layout/map_item_0",
        // and a MapItemBinding is returned. An id missing from the static block gives 0 and goes
        // straight to the final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag records which layout file and variant was inflated. It is read
            // before the switch, so every known layout requires a tag even before its own case is
            // checked.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own "layout/<name>_0" tag and otherwise throws
            // IllegalArgumentException with the received tag. A view inflated from another layout
            // or variant therefore fails rather than receiving a binding built for different
            // views.
            switch(localizedLayoutId) {
                // Binding class names here do not follow the layout names; ads_native gets
                // NativeAdBindingImpl, and the pairing in each case is the only place that ties a
                // layout to its class.
                case  1: {
                    // The literal's equals is called with the tag, so a tag that is not a String
                    // is simply unequal and leads to the exception rather than a
                    // ClassCastException.
                    if ("layout/ads_native_0".equals(tag)) {
                        return new NativeAdBindingImpl(bindingComponent, view);
                    }
                    // The message names the layout and passes the tag object itself to
                    // MessageFormatter.format; the message text plays no part in matching.
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for ads_native is invalid. Received: ", tag));
                }
                // ads_screen is paired with CloseDialogBindingImpl, not a class named after the
                // layout.
                case  2: {
                    if ("layout/ads_screen_0".equals(tag)) {
                        return new CloseDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for ads_screen is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/analysis_fragment_0".equals(tag)) {
                        return new MatchStatsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for analysis_fragment is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/ball_list_0".equals(tag)) {
                        return new OverlayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for ball_list is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/fantacy_fragment_0".equals(tag)) {
                        return new ListScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fantacy_fragment is invalid. Received: ", tag));
                }
                // The fantacy spelling appears in the R.layout key, the tag literal and the
                // message, so renaming that layout file means changing all three for both fantacy
                // entries.
                case  6: {
                    if ("layout/fantacy_screen_0".equals(tag)) {
                        return new TabbedAnalysisBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fantacy_screen is invalid. Received: ", tag));
                }
                case  7: {
                    if ("layout/fantasy_list_0".equals(tag)) {
                        return new MatchScoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fantasy_list is invalid. Received: ", tag));
                }
                case  8: {
                    if ("layout/live_fragment_0".equals(tag)) {
                        return new RefreshListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for live_fragment is invalid. Received: ", tag));
                }
                case  9: {
                    if ("layout/live_list_0".equals(tag)) {
                        return new BatsmenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for live_list is invalid. Received: ", tag));
                }
                case  10: {
                    if ("layout/live_view_0".equals(tag)) {
                        return new InningsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for live_view is invalid. Received: ", tag));
                }
                case  11: {
                    if ("layout/loader_dialog_0".equals(tag)) {
                        return new ProgressFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for loader_dialog is invalid. Received: ", tag));
                }
                case  12: {
                    if ("layout/main_screen_0".equals(tag)) {
                        return new ScoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for main_screen is invalid. Received: ", tag));
                }
                // map_item is the case traced in the example above; here too the binding
                // constructor receives the bindingComponent passed to getDataBinder unchanged.
                case  13: {
                    if ("layout/map_item_0".equals(tag)) {
                        return new MapItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for map_item is invalid. Received: ", tag));
                }
                case  14: {
                    if ("layout/map_screen_0".equals(tag)) {
                        return new StatsPanelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for map_screen is invalid. Received: ", tag));
                }
                case  15: {
                    if ("layout/match_screen_0".equals(tag)) {
                        return new SquadTabsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for match_screen is invalid. Received: ", tag));
                }
                case  16: {
                    if ("layout/no_data_0".equals(tag)) {
                        return new EmptyFrameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for no_data is invalid. Received: ", tag));
                }
                case  17: {
                    if ("layout/overview_list_0".equals(tag)) {
                        return new AdInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for overview_list is invalid. Received: ", tag));
                }
                case  18: {
                    if ("layout/player_screen_0".equals(tag)) {
                        return new ProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for player_screen is invalid. Received: ", tag));
                }
                case  19: {
                    if ("layout/prediction_fragment_0".equals(tag)) {
                        return new LockedPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for prediction_fragment is invalid. Received: ", tag));
                }
                case  20: {
                    if ("layout/prediction_list_0".equals(tag)) {
                        return new CircleStatsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for prediction_list is invalid. Received: ", tag));
                }
                case  21: {
                    if ("layout/score_fragment_0".equals(tag)) {
                        return new MatchTabsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for score_fragment is invalid. Received: ", tag));
                }
                case  22: {
                    if ("layout/score_list_0".equals(tag)) {
                        return new RecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for score_list is invalid. Received: ", tag));
                }
                case  23: {
                    if ("layout/series_list_0".equals(tag)) {
                        return new MatchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for series_list is invalid. Received: ", tag));
                }
                case  24: {
                    if ("layout/splash_screen_0".equals(tag)) {
                        return new FantasyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for splash_screen is invalid. Received: ", tag));
                }
                case  25: {
                    if ("layout/squad_fragment_0".equals(tag)) {
                        return new PagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for squad_fragment is invalid. Received: ", tag));
                }
                case  26: {
                    if ("layout/tab_list_0".equals(tag)) {
                        return new IconTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for tab_list is invalid. Received: ", tag));
                }
                case  27: {
                    if ("layout/team_screen_0".equals(tag)) {
                        return new PagerLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for team_screen is invalid. Received: ", tag));
                }
                // Last case; a number present in the lookup but missing from the switch would fall
                // through to the final null even for a correctly tagged view.
                case  28: {
                    if ("layout/top_list_0".equals(tag)) {
                        return new CircleItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for top_list is invalid. Received: ", tag));
                }
            }
        }
        // Null tells the caller this mapper has no binding for the layout, which leaves it to
        // other mappers such as the one from collectDependencies.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards the views[0] access below; a null or empty array returns null without consulting
        // the lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked. After that check every path still returns null,
        // because no layout here has a case for several root views.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns 0 for every tag, including valid ones such as "layout/map_item_0", so a view cannot
     * be traced back to its layout id through this class.
     */
    @Override
    public int getLayoutId(String tag) {
        // Only DataBindingUtil.bind(View) without a layout id asks for this; the app always binds by layout id.
        return 0;
    }

    /**
     * Null is returned for every id passed in.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables, so there is no BR id to name.
        return null;
    }
}
