/*
 * Binds the announcements layout to an AnnouncementsViewModel so that loadingLayoutProduct is
 * shown only while the view model's isLoading LiveData holds true, and is GONE otherwise. State
 * lives in mDirtyFlags: 0x1 marks a new isLoading value, 0x2 a new view model and 0x4 a full
 * refresh. setViewModel, the LiveData callback reached through onFieldChange, and invalidateAll
 * each set bits under the object's lock and ask for a rebind. executeBindings then takes and
 * clears the bits, re-registers the LiveData observer and applies the visibility.
 */
package com.torlavan.erozyoncig.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.ui.announcements.viewmodel.AnnouncementsViewModel;

public class FragmentAnnouncementsBindingImpl extends FragmentAnnouncementsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and put into these slots of the bindings
        // array. Slots 0 and 1, the root and loadingLayoutProduct, are located through their tags
        // instead, so the array needs five entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.shimmerViewContainer, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentAnnouncementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-slot array, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAnnouncementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0, for the isLoading LiveData observed in
        // executeBindings.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (ShimmerFrameLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        // Its tag only served to locate the view during mapBindings, so it is reset to null; the
        // same is done for the root layout below.
        this.loadingLayoutProduct.setTag(null);
        // views
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the initial visibility is applied even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: any pending bits are replaced by 0x4, which still falls inside
            // the 0x7 mask that executeBindings tests, so the next pass refreshes everything.
            mDirtyFlags = 0x4L;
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
        // Only variable id 6, viewModel, is accepted; any other id leaves state untouched and
        // returns false.
        boolean variableSet = true;
        // 6: viewModel
        if (6 == variableId) {
            setViewModel((com.torlavan.erozyoncig.ui.announcements.viewmodel.AnnouncementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlavan.erozyoncig.ui.announcements.viewmodel.AnnouncementsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read isLoading from the new view model, or
            // treat the screen as not loading if the new view model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 stands for a change of the whole value. Only then is 0x1 set and true
        // returned, which makes the base class schedule a rebind.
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
            // Bits are copied and cleared under the lock, so changes that arrive while views are
            // being updated set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        AnnouncementsViewModel viewModel = mViewModel;
        // viewModel.isLoading() ? View.VISIBLE : View.GONE
        int viewModelIsLoadingVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // viewModel.isLoading()
            MutableLiveData<Boolean> viewModelIsLoading1 = null;
            if (viewModel != null) {
                viewModelIsLoading1 = viewModel.isLoading();
            }

            // Registration runs even with a null LiveData, so a previous view model's isLoading
            // stops being observed when the view model is replaced or cleared.
            updateLiveDataRegistration(0, viewModelIsLoading1);

            // safeUnbox turns a missing view model, an unset value or null into false. Example: a
            // new true value sets 0x1, and 0x1 & 0x7 is nonzero, so this reads true and the layout
            // becomes VISIBLE; a later false value makes it GONE.
            boolean viewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading1 != null ? viewModelIsLoading1.getValue() : null);
            if(viewModelIsLoading) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            viewModelIsLoadingVisibility = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The same 0x7 test guards the write, so the view is only touched on passes that computed
        // a fresh visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingLayoutProduct.setVisibility(viewModelIsLoadingVisibility);
        }
    }
}
