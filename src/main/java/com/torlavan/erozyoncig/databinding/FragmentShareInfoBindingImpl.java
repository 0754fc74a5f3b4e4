/*
 * Binds the share-info fragment layout to a ShareInfoViewModel and drives two visibility changes
 * from two LiveData values. mapBindings locates the views once into a 27-slot array, and the views
 * are handed to the superclass; after that the view model is supplied through setViewModel or
 * setVariable. A change to the view model, to the pushInfo LiveData or to the isLoading LiveData
 * each sets its own bit in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits under the object lock and touches only the views whose bits are set. The
 * status of pushInfo goes to the ProgressBar mboundView1 through visibilityView, and isLoading
 * sets the visibility of relativeLayoutProgress.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlavan.erozyoncig.R;

public class FragmentShareInfoBindingImpl extends FragmentShareInfoBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create for this
     * root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array; slots 0 to 2 are not
     * listed here, and the constructor clears the tags of those three views after capturing them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the index the private constructor reads; changing only
        // one side would cast the wrong view or fail the cast.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.cardViewSpinner, 4);
        sViewsWithIds.put(R.id.spinner, 5);
        sViewsWithIds.put(R.id.lineerLayoutImage, 6);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.cardImage1, 7);
        sViewsWithIds.put(R.id.lineerLayoutEmptyImage, 8);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.imageViewAdded1, 9);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.refresh1, 10);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.clear1, 11);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.cardImage2, 12);
        sViewsWithIds.put(R.id.lineerLayoutEmptyImage2, 13);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.imageViewAdded2, 14);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.refresh2, 15);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.clear2, 16);
        sViewsWithIds.put(R.id.buttonLocation, 17);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.lineerLayoutLocation, 18);
        sViewsWithIds.put(R.id.cardLocation1, 19);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.txtLat, 20);
        sViewsWithIds.put(R.id.cardLocation2, 21);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.txtLng, 22);
        sViewsWithIds.put(R.id.cardViewEdittext, 23);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.editText, 24);
        sViewsWithIds.put(R.id.buttonSend, 25);
        sViewsWithIds.put(com.torlavan.cem.erozyoncig.R.id.imgLogo, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    /**
     * mapBindings walks the root's view tree once and fills an array of 27 slots, since the
     * highest index read below is 26.
     */
    public FragmentShareInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentShareInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (pushInfo) and 1
        // (isLoading) in onFieldChange; the other arguments are the id-mapped views, in the order
        // the superclass constructor takes them.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.relativeLayoutProgress.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, and it is included in both masks 0xd and 0xe in
                // executeBindings, so a full invalidation refreshes both the pushInfo output and
                // the isLoading output.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a LiveData change that has
            // not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id is ignored and reported as false, so the
        // caller can tell that this binding does not take it.
        if (6 == variableId) {
            setViewModel((com.torlavan.erozyoncig.ui.share.viewmodel.ShareInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlavan.erozyoncig.ui.share.viewmodel.ShareInfoViewModel ViewModel) {
        // The view model is stored before the dirty bit is set, so the bind pass requested below
        // reads the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xe, so a new view model re-reads pushInfo and
            // isLoading and moves both LiveData registrations to the new instance's values.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding are told about id 6 before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // pushInfo and 1 for isLoading. Returning true tells the base class to schedule a rebind;
        // returning false leaves the binding unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPushInfo((androidx.lifecycle.LiveData<com.torlavan.erozyoncig.data.Resource<com.torlavan.erozyoncig.data.model.PushInfoResponse>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPushInfo(androidx.lifecycle.LiveData<com.torlavan.erozyoncig.data.Resource<com.torlavan.erozyoncig.data.model.PushInfoResponse>> ViewModelPushInfo, int fieldId) {
        // Only fieldId 0 marks bit 0x1. That bit matches 0xd but not 0xe, so only the ProgressBar
        // adapter runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Bit 0x2 matches 0xe but not 0xd (0x2 & 0xd is 0), so a loading change updates only
        // relativeLayoutProgress and skips the pushInfo reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A change that lands
        // during this pass therefore sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both branches work with the same view model reference.
        com.torlavan.erozyoncig.ui.share.viewmodel.ShareInfoViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoading1 = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.torlavan.erozyoncig.data.Resource<com.torlavan.erozyoncig.data.model.PushInfoResponse>> viewModelPushInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.torlavan.erozyoncig.data.Resource<com.torlavan.erozyoncig.data.model.PushInfoResponse> viewModelPushInfoGetValue = null;
        com.torlavan.erozyoncig.data.Status viewModelPushInfoGetValueGetStatus = null;

        // 0xf covers all four tracked bits; when none is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pushInfo
                    viewModelPushInfo = viewModel.getPushInfo();
                }
                // This runs even when the view model is null. Passing null drops the observer on
                // any earlier pushInfo, while a non-null LiveData is observed under slot 0 so that
                // its changes reach onChangeViewModelPushInfo.
                updateLiveDataRegistration(0, viewModelPushInfo);


                if (viewModelPushInfo != null) {
                    // read viewModel.PushInfo.getValue()
                    viewModelPushInfoGetValue = viewModelPushInfo.getValue();
                }


                // If the view model, the LiveData or its value is null, the status stays null, and
                // that null is still passed to visibilityView below.
                if (viewModelPushInfoGetValue != null) {
                    // read viewModel.PushInfo.getValue().getStatus()
                    viewModelPushInfoGetValueGetStatus = viewModelPushInfoGetValue.getStatus();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Same registration pattern under slot 1, so a change to isLoading is routed to
                // onChangeViewModelIsLoading; a null view model clears the earlier observer.
                updateLiveDataRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoading1 = viewModelIsLoading.getValue();
                }

                // a missing value counts as not loading
                boolean safeUnboxViewModelIsLoading1 = ViewDataBinding.safeUnbox(viewModelIsLoading1);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (safeUnboxViewModelIsLoading1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read ViewModelIsLoadingViewVISIBLEViewGONE
                viewModelIsLoadingViewVISIBLEViewGONE = safeUnboxViewModelIsLoading1 ? View.VISIBLE : View.GONE;
            }

        }
        // Example: after a pushInfo change, dirtyFlags is 0x1. Since 0x1 & 0xd is nonzero, this
        // call runs; since 0x1 & 0xe is 0, relativeLayoutProgress is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            com.torlavan.erozyoncig.util.binding.ImageLoadingBindingAdapterKt.visibilityView(this.mboundView1, viewModelPushInfoGetValueGetStatus);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // VISIBLE when isLoading holds true; GONE when it holds false or null, or when the
            // view model or its LiveData is absent.
            this.relativeLayoutProgress.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pushInfo
        flag 1 (0x2L): viewModel.isLoading()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
