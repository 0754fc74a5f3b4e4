/*
 * Declares view handles and a bindable Announcements model for the item_announcements layout,
 * along with factories that inflate or bind it. The subclass stores the model through setViewModel
 * and renders it into the views. getViewModel returns the last stored model, or null before one is
 * set. Each inflate and bind overload ends in the base class, keyed by
 * R.layout.item_announcements.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.data.model.Announcements;

public abstract class ItemAnnouncementsBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected Announcements mViewModel;
 public final AppCompatImageView imageView;
  public final AppCompatImageView imageView2;
  public final androidx.cardview.widget.CardView viewContainer;
  public final RelativeLayout viewHeader;
  
    /**
     * Only four handles are kept here; the text views that the model fills stay private to the
     * subclass.
     */
    protected ItemAnnouncementsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, AppCompatImageView imageView2, CardView viewContainer, RelativeLayout viewHeader) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.viewContainer = viewContainer;
        this.viewHeader = viewHeader;
    }

    //getters
    public Announcements getViewModel() {
        return mViewModel;
    }

    //abstract methods
    public abstract void setViewModel(@Nullable com.torlavan.erozyoncig.data.model.Announcements viewModel);

    //static methods
    public static ItemAnnouncementsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAnnouncementsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the binding created for R.layout.item_announcements is of this type.
        return (ItemAnnouncementsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_announcements, root, attachToRoot, bindingComponent);
    }
    public static ItemAnnouncementsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAnnouncementsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent and attachToRoot false, so the caller attaches the returned root.
        return (ItemAnnouncementsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_announcements, null, false, bindingComponent);
    }
    public static ItemAnnouncementsBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAnnouncementsBinding bind(android.view.View view, Object bindingComponent) {
        // Binds an already inflated view; the cast assumes it came from item_announcements.
        return (ItemAnnouncementsBinding)bind(bindingComponent, view, R.layout.item_announcements);
    }
}
