/*
 * Drives the info screen's progress bar from InfoViewModel.isLoading, a LiveData of Boolean.
 * Setting the view model, or a change in that LiveData, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, re-reads isLoading,
 * re-registers the observer and sets the bar to VISIBLE or GONE. The tabs and pager are only
 * located, never bound.
 */
package com.torlavan.erozyoncig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.ui.info.viewmodel.InfoViewModel;

/**
 * Binds the info layout, showing the progress bar only while the view model's isLoading value is
 * true.
 */
public class FragmentInfoBindingImpl extends FragmentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings returns; slots 0 and 1 are filled
        // from the root and the tagged progress bar instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutInfo, 2);
        sViewsWithIds.put(R.id.viewPagerInfo, 3);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then replaces this with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;

    public FragmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the tagged progress bar and the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0, which holds the isLoading
        // LiveData.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout's tags marks these views as mapped; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the progress bar gets a visibility even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the isLoading value, 0x2 the view model and 0x4 a full rebind.
            mDirtyFlags = 0x4L;
        }
        // requestRebind schedules the pass rather than running it at once, so several
        // invalidations in a row end in a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // owed.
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
            setViewModel((InfoViewModel) variable);
        }
        else {
            // Returning false tells a generic caller that this layout has no variable with that
            // id, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view-model bit is set, but executeBindings tests all three bits together,
            // so any of them re-reads isLoading.
            mDirtyFlags |= 0x2L;
        }
        // Informs listeners on this binding's viewModel property that the value changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, which is what makes
                // this unchecked cast hold.
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // A fieldId of 0 means the LiveData's value changed; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        InfoViewModel viewModel = mViewModel;
        int viewModelIsLoadingVisibility = 0;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is non-zero, so isLoading
        // is read; true gives VISIBLE, while false or null gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.isLoading()
            MutableLiveData<Boolean> viewModelIsLoading = null;
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            // Registering on every pass moves the observer to the current model's LiveData, and
            // passing null drops the old registration when the model is cleared.
            updateLiveDataRegistration(0, viewModelIsLoading);

            // A null view model, LiveData or value counts as not loading.
            boolean viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            viewModelIsLoadingVisibility = ((viewModelIsLoadingValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask, so a pass with no dirty bits leaves the progress bar as it was.
            this.mboundView1.setVisibility(viewModelIsLoadingVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
