/*
 * Holds the views of the item_projects layout together with the Projects value bound to them, and
 * offers the static ways to create or attach the binding. The inflate overloads build the view
 * tree, with or without a parent, and bind wraps a view that was already inflated from that
 * layout. Each short form passes DataBindingUtil's default component to the matching deprecated
 * form that takes a component explicitly. The Projects value is read through getViewModel and
 * written only through the abstract setViewModel, so the subclass decides when the views are
 * refreshed.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;

import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.data.model.Projects;

/**
 * Item binding for a project, where the view model is the Projects model itself.
 */
public abstract class ItemProjectsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Last value passed to setViewModel: null until one is set, and it may be set back to null.
   */
  @Bindable
  protected Projects mViewModel;
  /**
   * Views from the layout that carry ids, fixed once the subclass constructor hands them in.
   */
  public final AppCompatImageView imageView;
  public final RelativeLayout viewContainer;

    protected ItemProjectsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, RelativeLayout viewContainer) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.viewContainer = viewContainer;
    }

    //getters
    public Projects getViewModel() {
        return mViewModel;
    }

    //abstract methods
    public abstract void setViewModel(@Nullable com.torlavan.erozyoncig.data.model.Projects viewModel);

    //static methods
    public static ItemProjectsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProjectsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, the parent is used only to size the root's layout params, and
        // the view is not added to it.
        return (ItemProjectsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_projects, root, attachToRoot, bindingComponent);
    }
    public static ItemProjectsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProjectsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root is inflated on its own and the caller attaches it later.
        return (ItemProjectsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_projects, null, false, bindingComponent);
    }
    public static ItemProjectsBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProjectsBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only when view is the root of an item_projects layout.
        return (ItemProjectsBinding)bind(bindingComponent, view, R.layout.item_projects);
    }
}
