package com.evsatro.runfast.views

import android.app.ProgressDialog
import android.content.Context

/**
 * The spinner shown while a request runs (showProgressDialog / dismissProgressDialog).
 */
class LoadingDialog(context: Context, theme: Int) : ProgressDialog(context, theme)
