// Stand-in for the outside picker library (not served): gets the picker's own inflated layout so
// the caller can wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
