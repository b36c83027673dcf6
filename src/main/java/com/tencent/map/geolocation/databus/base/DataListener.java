/*
 * Base observer for DataBus deliveries: update keeps only BaseBusData arguments, hands them to the
 * subclass's updateInner and, in one logging state, times the call and deliberately crashes the
 * app when a handler blocks too long.
 */
package com.tencent.map.geolocation.databus.base;

import com.tencent.map.geocore.ErrorLogger;
import com.tencent.map.geocore.LocationStatsReporter;
import com.tencent.map.geocore.LogUtil;
import com.tencent.map.geocore.SafeRunnable;
import com.tencent.map.geocore.TaskScheduler;

import java.util.Observable;
import java.util.Observer;

/**
 * 用于监听DataBus
 */
public abstract class DataListener implements Observer {

    @Override
    public void update(Observable o, Object arg) {
        if(!(arg instanceof BaseBusData)){
            return;
        }

        long startTs = 0L;
        // Timing runs only with logging on and while the stats reporter reports neither background
        // nor foreground.
        boolean isDebug = LogUtil.isEnabled() && !LocationStatsReporter.getInstance().isBackground() && !LocationStatsReporter.getInstance().isInForeground();
        if(isDebug){
            startTs = System.nanoTime();
        }
        BaseBusData data = (BaseBusData) arg;
        updateInner(data);
        if(isDebug){
            long costTime = System.nanoTime() - startTs;
            // 5 * 1000 * 1000 * 1000L is 5,000,000,000 ns, or 5 s. The earlier products fit in an
            // int and the final L makes the last step long. A cost of 6,200,000,000 ns is logged
            // as 6200ms.
            if(costTime > 5 * 1000 * 1000 * 1000L){
                String msg = "Make app crash in location sdk, updateInner() cost :"
                        + costTime / (1000 * 1000)+"ms,"+System.currentTimeMillis()+
                        "," + data.getType()+","+getClass().getName();
                LogUtil.d("LOG",msg);
                ErrorLogger.reset(0L);
                makeAppCrash(msg);
            }
        }
    }

    public abstract void updateInner(BaseBusData data);

    /**
     * After 2000 ms the exception is thrown on a fresh thread that has no catch, so it is not
     * swallowed by SafeRunnable or the bus Handler's catch-all and becomes an uncaught exception.
     */
    private void makeAppCrash(final String msg) {
        TaskScheduler.postDelayed(new SafeRunnable() {
            @Override
            public void runInner() {
                new Thread(() -> {
                    throw new IllegalStateException(msg);
                }).start();
            }
        }, 2000L);
    }

}
