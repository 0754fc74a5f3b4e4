/*
 * Holds the view of the item_push_inbox layout together with the PushInbox value bound to it, and
 * offers the static ways to create or attach the binding. The inflate overloads build the view
 * tree, with or without a parent, and bind wraps a view that was already inflated from that
 * layout. Each short form passes DataBindingUtil's default component to the matching deprecated
 * form. The message is read through getViewModel and written only through the abstract
 * setViewModel, which the subclass uses to schedule the refresh of the views.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.data.model.PushInbox;

/**
 * Item binding for an inbox message, where the view model is the PushInbox model itself.
 */
public abstract class ItemPushInboxBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Last value passed to setViewModel: null until one is set, and it may be set back to null.
   */
  @Bindable
  protected PushInbox mViewModel;
  /**
   * The card at the root of the layout, fixed once the subclass constructor hands it in.
   */
  public final CardView container;

    protected ItemPushInboxBinding(Object bindingComponent, View root, int localFieldCount, CardView container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    //getters
    public PushInbox getViewModel() {
        return mViewModel;
    }

    //abstract methods
    public abstract void setViewModel(@Nullable com.torlavan.erozyoncig.data.model.PushInbox viewModel);

    //static methods
    public static ItemPushInboxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPushInboxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, the parent is used only for the root's layout params, and the
        // card is not added to it.
        return (ItemPushInboxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_push_inbox, root, attachToRoot, bindingComponent);
    }
    public static ItemPushInboxBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPushInboxBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the card is inflated on its own and the caller attaches it later.
        return (ItemPushInboxBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_push_inbox, null, false, bindingComponent);
    }
    public static ItemPushInboxBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPushInboxBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only when view is the root of an item_push_inbox layout.
        return (ItemPushInboxBinding)bind(bindingComponent, view, R.layout.item_push_inbox);
    }
}
