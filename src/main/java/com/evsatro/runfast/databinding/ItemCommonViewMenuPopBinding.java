/*
 * Exposes the two views of the item_common_view_menu_pop layout as typed fields. It also provides
 * static inflate and bind entry points that return the concrete binding cast to this type. The
 * subclass supplies both views through the protected constructor.
 */
package com.evsatro.runfast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Can be created only through a subclass, since the class is abstract and its constructor
 * protected.
 */
@SuppressWarnings("unchecked")
public abstract class ItemCommonViewMenuPopBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvText;
    @NonNull
    public final android.view.View vLine;

    /**
     * The argument order is tvText then vLine; _localFieldCount is passed straight to the base
     * class.
     */
    protected ItemCommonViewMenuPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvText
        , android.view.View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
        this.vLine = vLine;
    }

    /**
     * Uses DataBindingUtil's default component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @Nullable
    public static ItemCommonViewMenuPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; inflates item_common_view_menu_pop through inflateInternal and casts the
     * result.
     */
    @Nullable
    @Deprecated
    public static ItemCommonViewMenuPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ItemCommonViewMenuPopBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evsatro.runfast.R.layout.item_common_view_menu_pop, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach, so root-level layout_ attributes are not
     * applied.
     */
    @Nullable
    public static ItemCommonViewMenuPopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemCommonViewMenuPopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ItemCommonViewMenuPopBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evsatro.runfast.R.layout.item_common_view_menu_pop, null, false, bindingComponent);
    }
    /**
     * view must be the root of an already inflated item_common_view_menu_pop layout; uses the
     * default component.
     */
    @Nullable
    public static ItemCommonViewMenuPopBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemCommonViewMenuPopBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ItemCommonViewMenuPopBinding)bind(bindingComponent, view, com.evsatro.runfast.R.layout.item_common_view_menu_pop);
    }
}
