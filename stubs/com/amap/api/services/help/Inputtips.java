// Stand-in for the AMap (Gaode) search SDK's Inputtips. The map-data server is not rebuilt: the
// suggestions come from the in-memory list given to setTips (by a test or the app; empty by
// default), those whose name holds the keyword, nearest to the query's location first. Results
// arrive on the main thread with code 1000.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Inputtips {
    private static volatile List<Tip> tips = new ArrayList<>();

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public static void setTips(List<Tip> list) {
        tips = new ArrayList<>(list);
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * City and cityLimit are ignored here; the SDK keeps tips to the city when cityLimit is set.
     */
    public void requestInputtipsAsyn() {
        final List<Tip> found = new ArrayList<>();
        for (Tip tip : tips) {
            if (tip.getName() != null && query.keyword != null && tip.getName().contains(query.keyword)) {
                found.add(tip);
            }
        }
        if (query.location != null) {
            found.sort(Comparator.comparingDouble(t -> t.getPoint() == null
                    ? Double.MAX_VALUE : LatLonPoint.distance(query.location, t.getPoint())));
        }
        final InputtipsListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onGetInputtips(found, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }
}
