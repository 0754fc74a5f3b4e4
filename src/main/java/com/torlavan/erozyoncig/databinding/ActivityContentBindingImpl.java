/*
 * Concrete activity_content binding with four observed LiveData slots. Local slot i marks dirty
 * bit 1 << i, the view model sets 0x10 and invalidateAll sets 0x20. executeBindings handles each
 * LiveData in its own block, guarded by its bit plus 0x30. A change to one LiveData therefore
 * rereads and rewrites only its own view, while a new view model or a full rebind refreshes all
 * four.
 */
package com.torlavan.erozyoncig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torlavan.erozyoncig.R;
import com.torlavan.erozyoncig.ui.content.viewmodel.ContentViewModel;
import com.torlavan.erozyoncig.util.binding.ImageLoadingBindingAdapterKt;

/**
 * Binds the detail screen to the ContentViewModel: the bar title, the image loaded from imageUrl,
 * and the item's title and description texts, each observed as LiveData.
 */
public class ActivityContentBindingImpl extends ActivityContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The back button is listed because it has an id but no bound expression; the bound views
        // are found without this table.
        sViewsWithIds.put(R.id.buttonBack, 5);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ActivityContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 to 4 the bound views and 5 the back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData: titleLiveData, imageUrl, titleText and descriptionText.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            );
        // Each bound view comes from the slot mapBindings filled, and its binding tag is cleared
        // once the field holds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag lets the binding be looked up again from the root view.
        setRootTag(root);
        // Queues a first pass, so all four views are written even while the view model is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 titleLiveData, 0x2 imageUrl, 0x4 titleText, 0x8 descriptionText, 0x10 the view
            // model, 0x20 a full rebind.
            mDirtyFlags = 0x20L;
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
            setViewModel((ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 sits in every block's mask, so a new view model re-registers all four slots on
            // its own LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Id 6 is BR.viewModel, so listeners on this binding see the variable change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; for example,
        // slot 2 is titleText, so its change sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData(0x1L, fieldId);
            case 1 :
                return onChangeViewModelLiveData(0x2L, fieldId);
            case 2 :
                return onChangeViewModelLiveData(0x4L, fieldId);
            case 3 :
                return onChangeViewModelLiveData(0x8L, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(long flag, int fieldId) {
        // LiveData changes arrive with field id 0; any other id is left unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ContentViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleLiveDataGetValue = null;
        java.lang.String viewModelImageUrlGetValue = null;
        java.lang.String viewModelTitleTextGetValue = null;
        java.lang.String viewModelDescriptionTextGetValue = null;

        // 0x31 is 0x20 | 0x10 | 0x1, so the bar title is reread on a full rebind, a new view
        // model, or a change to titleLiveData. When only descriptionText changes, the flags are
        // 0x8, which matches 0x38 alone, so this block and the next two are skipped.
        if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.titleLiveData
                MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
                if (viewModel != null) {
                    viewModelTitleLiveData = viewModel.getTitleLiveData();
                }
                // Passing null drops any earlier observer in slot 0, so an old view model's
                // LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelTitleLiveData);
                if (viewModelTitleLiveData != null) {
                    viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.imageUrl
                MutableLiveData<java.lang.String> viewModelImageUrl = null;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateLiveDataRegistration(1, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.titleText
                MutableLiveData<java.lang.String> viewModelTitleText = null;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateLiveDataRegistration(2, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.descriptionText
                MutableLiveData<java.lang.String> viewModelDescriptionText = null;
                if (viewModel != null) {
                    viewModelDescriptionText = viewModel.getDescriptionText();
                }
                updateLiveDataRegistration(3, viewModelDescriptionText);
                if (viewModelDescriptionText != null) {
                    viewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
                }
        }
        // Views are written only after all reads. Each gets the value from its own block, or null
        // when the view model or its LiveData is null.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The image view gets imageUrl's value, which may be null, through the app's loadImage
            // adapter.
            ImageLoadingBindingAdapterKt.loadImage(this.mboundView2, viewModelImageUrlGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDescriptionTextGetValue);
        }
    }
}
