/*
 * A TextWatcher whose before- and on-change hooks do nothing; only afterTextChanged is forwarded,
 * to the subclass's onAfterTextChanged.
 */
package com.evsatro.runfast.listener

import android.text.Editable
import android.text.TextWatcher

/**
 * 只关心输入完成后内容的 TextWatcher
 */
abstract class AfterTextChangedListener : TextWatcher {

    abstract fun onAfterTextChanged(s: Editable)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        onAfterTextChanged(s)
    }
}
