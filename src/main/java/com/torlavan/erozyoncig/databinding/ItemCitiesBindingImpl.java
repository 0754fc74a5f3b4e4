/*
 * Binds one city row: it shows the city name of a Cities model in textViewTitle. setViewModel
 * marks a dirty bit and requests a rebind. executeBindings then reads getCityName and sets it as
 * text. No field is observed, so the row only changes when a model is set again or the binding is
 * invalidated.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlavan.erozyoncig.R;

/**
 * Shows the city's name; the image next to it only carries the adapter's click.
 */
public class ItemCitiesBindingImpl extends ItemCitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the bound title, found by its tag; 2 and 3 are id-only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.imageView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Four slots: 0 for the root layout, 1 for the tagged title, and 2 and 3 for the views found
     * by id.
     */
    public ItemCitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because nothing in a Cities object is watched for changes.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // textViewTitle is the superclass field filled from bindings[1]; clearing its tag marks it
        // as mapped.
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Runs a first pass, so the title is set even if no model ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 marks a new Cities model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: viewModel
        if (6 == variableId) {
            setViewModel((com.torlavan.erozyoncig.data.model.Cities) variable);
        }
        else {
            // Any id other than 6 is rejected, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlavan.erozyoncig.data.model.Cities ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Either bit, 0x1 here or 0x2 from invalidateAll, passes the 0x3 mask in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside a Cities object do not reach the row, so to refresh the name the adapter
        // must set the model again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlavan.erozyoncig.data.model.Cities viewModel = mViewModel;
        java.lang.String viewModelCityName = null;

        // Example: after a new model the flags are 0x1, and 0x1 & 0x3 is non-zero, so the city
        // name is read; a null model leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cityName
                    viewModelCityName = viewModel.getCityName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name clears the title text, so a recycled row does not keep the previous
            // city.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelCityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
