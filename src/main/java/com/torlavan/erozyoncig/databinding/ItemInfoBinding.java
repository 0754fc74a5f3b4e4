/*
 * Declares the row binding for R.layout.item_info: the root CardView, plus a bindable Info model
 * that the concrete subclass renders. The static factories inflate that layout or attach to an
 * existing view through ViewDataBinding.inflateInternal and bind, casting the result to this type.
 * An adapter usually inflates one binding per row and calls setViewModel with that row's Info.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.data.model.Info;

/**
 * Item binding for an info or table entry, where the view model is the Info model itself.
 */
public abstract class ItemInfoBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected Info mViewModel;
  /**
   * container is the layout's root view, which is slot 0 in the subclass.
   */
  public final CardView container;

    /**
     * localFieldCount is how many observable fields the subclass watches; the concrete row passes
     * 0.
     */
    protected ItemInfoBinding(Object bindingComponent, View root, int localFieldCount, CardView container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    //getters
    public Info getViewModel() {
        return mViewModel;
    }

    //abstract methods
    public abstract void setViewModel(@Nullable com.torlavan.erozyoncig.data.model.Info viewModel);

    //static methods
    public static ItemInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which stays null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast turns the base ViewDataBinding returned by inflateInternal into this type.
        return (ItemInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_info, root, attachToRoot, bindingComponent);
    }
    public static ItemInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInfoBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the row gets no layout parameters from a container until it
        // is added to one.
        return (ItemInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_info, null, false, bindingComponent);
    }
    public static ItemInfoBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInfoBinding bind(android.view.View view, Object bindingComponent) {
        // The view must come from item_info, because the layout id decides which binding class is
        // built.
        return (ItemInfoBinding)bind(bindingComponent, view, R.layout.item_info);
    }
}
