/*
 * Text-to-speech player that wraps a TTSHelper built from the application context and adds a mute
 * flag, a busy policy and mute-change notification. broadcast and both play overloads do nothing
 * while muted; when the helper is idle they speak at once, and when it is busy broadcast rejects
 * until a retry cap is reached while play decides by priority. setMuted stops current speech when
 * muting and tells every live weakly held listener. Speech-progress listeners are handed straight
 * to the helper.
 */
package com.tencent.navix.tts;

import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.model.NavTTSInfo;
import com.tencent.navix.api.tts.NavigatorTTSPlayer;
import com.tencent.navix.tts.api.TTSPlayListener;
import com.tencent.navix.tts.api.TTSPlayer;
import com.tencent.navix.tts.internal.TTSHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DefaultTTSPlayer implements NavigatorTTSPlayer, TTSPlayer {

    private boolean        muted                   = false;
    /**
     * Counts consecutive broadcast calls rejected while speech was playing; reset to 0 whenever
     * broadcast speaks.
     */
    private int            failCount               = 0;
    /**
     * Starts inside the 20..100 range that setDefaultSpeed enforces.
     */
    private int            defaultSpeed            = 50;
    /**
     * Weak references let listeners be collected; cleared entries are pruned only by
     * removeMutedStatusChangeListener and skipped when notifying.
     */
    private List<WeakReference<MutedStatusChangeListener>> mutedStatusChangeListeners =
            new ArrayList<>();
    private final TTSHelper ttsHelper
            = TTSHelper.create(NavigatorZygote.applicationContext);

    @Override
    public void addMutedStatusChangeListener(MutedStatusChangeListener listener) {
        mutedStatusChangeListeners.add(new WeakReference<>(listener));
    }

    @Override
    public void addTTSPlayListener(TTSPlayListener listener) {
        ttsHelper.addListener(listener);
    }

    @Override
    public boolean broadcast(NavTTSInfo navTTSInfo) {
        // Reports success while muted even though nothing is spoken, so callers do not retry.
        if (muted) {
            return true;
        }

        // Example: while speech keeps playing, calls 1 to 20 return false and raise failCount to
        // 20; call 21 sees 20 < 20 fail, speaks over the busy helper and resets the counter.
        final boolean isBusy = ttsHelper.isPlaying() && failCount < 20;
        if (isBusy) {
            failCount += 1;
            return false;
        } else {
            failCount = 0;
            ttsHelper.speak(navTTSInfo, false, defaultSpeed);
            return true;
        }
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public boolean isPlaying() {
        return ttsHelper.isPlaying();
    }

    @Override
    public void play(String text, int priority) {
        play(text, priority, defaultSpeed);
    }

    @Override
    public void removeMutedStatusChangeListener(MutedStatusChangeListener listener) {
        Iterator<WeakReference<MutedStatusChangeListener>> iterator =
                mutedStatusChangeListeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<MutedStatusChangeListener> item = iterator.next();
            // Besides the given listener, any entry whose referent was already collected is
            // removed too.
            MutedStatusChangeListener l = item.get();
            if (l == null || l == listener) {
                iterator.remove();
            }
        }
    }

    @Override
    public void removeTTSPlayListener(TTSPlayListener listener) {
        ttsHelper.removeListener(listener);
    }

    /**
     * Clamps to 20..100, e.g. 10 becomes 20 and 150 becomes 100.
     */
    @Override
    public void setDefaultSpeed(int defSpeed) {
        // do param check
        defaultSpeed = Math.min(100, Math.max(20, defSpeed));
    }

    @Override
    public void setMuted(boolean muted) {
        // Only muting stops current speech; unmuting does not resume anything.
        if (ttsHelper.isPlaying() && muted) {
            ttsHelper.stop();
        }
        this.muted = muted;
        // Listeners are notified on every call, even when the value did not change.
        for (WeakReference<MutedStatusChangeListener> weak : mutedStatusChangeListeners) {
            MutedStatusChangeListener listener = weak.get();
            if (listener != null) {
                listener.onMutedStatusChanged(muted);
            }
        }
    }

    @Override
    public void setVolume(float volume) {
        ttsHelper.setVolume(volume);
    }

    @Override
    public void stop() {
        ttsHelper.stop();
    }

    @Override
    public void play(String text, int priority, int speed) {
        if (muted) {
            return;
        }
        // When idle, any priority is spoken, and at the raw speed without clamping.
        if (!ttsHelper.isPlaying()) {
            ttsHelper.speak(new NavTTSInfo(0, text), false, speed);
            return;
        }
        // while something is playing, only priorities above 10 are spoken
        int fixedSpeed = Math.min(100, Math.max(20, speed));
        // At 10 or below the text is dropped while busy.
        if (priority <= 10) {
            return;
        }
        // Priorities 11 to 20 speak with false as the second argument.
        if (priority <= 20) {
            ttsHelper.speak(new NavTTSInfo(0, text), false, fixedSpeed);
            return;
        }
        // Priorities 21 to 30 speak with true as the second argument; anything above 30 is dropped
        // while busy.
        if (priority <= 30) {
            ttsHelper.speak(new NavTTSInfo(0, text), true, fixedSpeed);
        }
    }
}
