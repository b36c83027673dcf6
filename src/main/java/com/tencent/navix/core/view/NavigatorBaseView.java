/*
 * Abstract map-hosting FrameLayout whose subclasses fill the public mapView and tencentMap fields;
 * the host's lifecycle calls are then forwarded to that MapView. Every constructor registers the
 * view with LifecycleBinder so that a destroy event reaches onDestroy, which clears overlays,
 * destroys the map unless maps are reusable, and releases view resources for the context. Each
 * forwarding method does nothing while mapView is null, so lifecycle calls made before a subclass
 * assigns the map are simply dropped.
 */
package com.tencent.navix.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.navix.api.map.MapViewLifeCycle;
import com.tencent.navix.core.common.CoreInitializer;
import com.tencent.navix.core.common.CommonConfig;
import com.tencent.navix.core.common.LifecycleBinder;
import com.tencent.navix.core.util.ViewUtils;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public abstract class NavigatorBaseView extends FrameLayout implements MapViewLifeCycle {
    public MapView         mapView;
    public TencentMap      tencentMap;
    static {
        // Runs once, when the class is loaded, so core setup is done before any constructor of
        // this view or a subclass executes.
        CoreInitializer.init();
    }
    public NavigatorBaseView(Context context) {
        super(context);
        registerDestroyCallback();
    }

    public NavigatorBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerDestroyCallback();
    }

    public NavigatorBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerDestroyCallback();
    }

    private void registerDestroyCallback() {
        // The callback ignores the id it receives and always routes to this instance's onDestroy.
        LifecycleBinder.bind(NavigatorBaseView.this, 0L, new LifecycleBinder.DestroyCallback() {
            @Override
            public void onDestroy(long id) {
                NavigatorBaseView.this.onDestroy();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Overlays are cleared only when both map fields are set.
        if (mapView != null && tencentMap != null) {
            tencentMap.clearAllOverlays();
        }
        // With reusable maps the MapView is neither destroyed nor nulled, so later lifecycle calls
        // still reach it.
        if (!CommonConfig.isMapReusable && mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        // Runs whatever the map state, including when mapView was never assigned.
        ViewUtils.release(this.getContext());
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onRestart() {
        if (mapView != null) {
            mapView.onRestart();
        }
    }

    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onStart() {
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onStop() {
        if (mapView != null) {
            mapView.onStop();
        }
    }
}
