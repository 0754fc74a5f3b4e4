/*
 * Declares view handles and a bindable Cities model for the item_cities layout, with factories
 * that inflate or bind it. Each overload without a component uses DataBindingUtil's default
 * component, and every path ends in the base class keyed by R.layout.item_cities. setViewModel is
 * left to a subclass, and getViewModel returns the stored model, or null before one is set.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.data.model.Cities;

public abstract class ItemCitiesBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected Cities mViewModel;
 public final CardView container;
  public final AppCompatImageView imageView;
  public final AppCompatTextView textViewTitle;
  
    /**
     * The three view handles are stored exactly as passed and cannot be reassigned later.
     */
    protected ItemCitiesBinding(Object bindingComponent, View root, int localFieldCount, CardView container, AppCompatImageView imageView, AppCompatTextView textViewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.textViewTitle = textViewTitle;
    }

    //getters
    public Cities getViewModel() {
        return mViewModel;
    }

    //abstract methods
    public abstract void setViewModel(@Nullable com.torlavan.erozyoncig.data.model.Cities viewModel);

    //static methods
    public static ItemCitiesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCitiesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the binding created for R.layout.item_cities is of this type.
        return (ItemCitiesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_cities, root, attachToRoot, bindingComponent);
    }
    public static ItemCitiesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCitiesBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent and attachToRoot false, so the caller is responsible for attaching the
        // returned root.
        return (ItemCitiesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_cities, null, false, bindingComponent);
    }
    public static ItemCitiesBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCitiesBinding bind(android.view.View view, Object bindingComponent) {
        // Binds an already inflated view; the cast assumes that view came from item_cities.
        return (ItemCitiesBinding)bind(bindingComponent, view, R.layout.item_cities);
    }
}
