/*
 * Abstract ConstraintLayout base for the navigation UI layer that collects its descendant views
 * into observer registries by the interfaces they implement. dispatchRegisterViews walks a view
 * tree depth-first, and each view whose class name lies under the com.tencent.navix.ui package
 * goes through registerView, which may add it to several registries at once. onMapApiInjected
 * stores the map API and passes it to the injectors registered so far, so views must be dispatched
 * first to receive it.
 */
package com.tencent.navix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.navix.api.Navigator;
import com.tencent.navix.core.common.observers.ObserverRegistry;
import com.tencent.navix.core.common.observers.ObserverRegistryImpl;
import com.tencent.navix.core.map.MapApi2;
import com.tencent.navix.core.util.LogInitializer;
import com.tencent.navix.core.view.NavigatorViewContract;
import com.tencent.navix.ui.api.NavigatorLayerViewApi;
import com.tencent.navix.ui.internal.ApiInjector;
import com.tencent.navix.ui.internal.DayNightListener;
import com.tencent.navix.ui.internal.DayNightListener2;
import com.tencent.navix.ui.internal.NavDataListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 定义导航UI的层View能力
 */
abstract class NavigatorLayerView<T extends Navigator> extends ConstraintLayout implements
        NavigatorViewContract<T>, NavigatorLayerViewApi<T> {

    /**
     * Null until onMapApiInjected runs; keeps the latest API passed.
     */
    public                                         MapApi2                              mapPrivateApi;
    public final                                   ObserverRegistry<DayNightListener>   dayNightModeObservers = new ObserverRegistryImpl<>();
    public final                                   ObserverRegistry<NavDataListener<?>> navEventObservers      = new ObserverRegistryImpl<>();
    /**
     * Plain lists, so registering the same view twice adds it twice.
     */
    public final                                   List<DayNightListener2>              navModeObservers       = new ArrayList<>();
    public final                                   List<ApiInjector>                    apiInjectors           = new ArrayList<>();

    public NavigatorLayerView(Context context) {
        super(context);
    }

    public NavigatorLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigatorLayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses an explicit stack instead of recursion: each pass pushes the children of the view
     * popped in the previous pass, then pops the next one. The root stays at the bottom, so it is
     * popped and checked last and the loop ends.
     */
    public void dispatchRegisterViews(View view) {
        LogInitializer.traceBegin("NavigatorLayerView#dispatchRegisterViews");
        Stack<View> viewStack = new Stack<>();
        viewStack.add(view);

        while (!viewStack.isEmpty()) {
            // On the first pass this is the root; afterwards it is the view popped just before, so
            // every reachable view gets its children pushed once.
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int countChild = group.getChildCount();
                for (int i = 0; i < countChild; i++) {
                    viewStack.push(group.getChildAt(i));
                }
            }

            view = viewStack.pop();
            // Null children are skipped here, and in the next pass null fails the ViewGroup check,
            // so nothing is pushed for them.
            if (view != null) {
                final String name = view.getClass().getName();
                // Only the class name is tested; views outside this package are not registered,
                // but their children are still walked.
                if (name.startsWith("com.tencent.navix.ui.")) {
                    registerView(view);
                }
            }
        }
        LogInitializer.traceEnd("NavigatorLayerView#dispatchRegisterViews");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMapApiInjected(MapApi2 mapApi2) {
        mapPrivateApi = mapApi2;
        // Injectors added after this call do not receive this API.
        for (ApiInjector apiInjector : apiInjectors) {
            apiInjector.onMapApiInjected(mapApi2);
        }
    }

    /**
     * The four checks are independent, so one view can join several registries; each check matches
     * subclasses and implementers, as instanceof would.
     */
    public void registerView(View view) {

        if (NavDataListener.class.isAssignableFrom(view.getClass())) {
            NavDataListener<?> observer = (NavDataListener<?>) view;
            navEventObservers.register(observer);
        }

        if (DayNightListener.class.isAssignableFrom(view.getClass())) {
            DayNightListener dayNightListener = (DayNightListener) view;
            dayNightModeObservers.register(dayNightListener);
        }

        if (DayNightListener2.class.isAssignableFrom(view.getClass())) {
            DayNightListener2 dayNightListener2 = (DayNightListener2) view;
            navModeObservers.add(dayNightListener2);
        }

        if (ApiInjector.class.isAssignableFrom(view.getClass())) {
            ApiInjector apiInjector = (ApiInjector) view;
            apiInjectors.add(apiInjector);
        }
    }
}
