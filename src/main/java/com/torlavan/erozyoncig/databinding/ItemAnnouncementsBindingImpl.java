/*
 * Fills one announcement row from an Announcements model: the image goes to both imageView and
 * imageView2, and date, title and subDescription each go to two text views. setViewModel or
 * setVariable stores the model and sets a dirty bit. executeBindings snapshots the bits, reads the
 * model's fields once and writes them into every bound view. When the id is 0, including a null id
 * or a null model, viewHeader is shown and viewContainer is hidden; any other id does the reverse.
 */
package com.torlavan.erozyoncig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAnnouncementsBindingImpl extends ItemAnnouncementsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id. All eleven slots are located without this table, and the
     * constructor clears each one's tag after capture.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public ItemAnnouncementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, and every one of them is read back in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAnnouncementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The model is a plain object, so changes inside it are not
        // observed, and only another setViewModel call rebinds the row.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.viewContainer.setTag(null);
        this.viewHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, and mask 0x3 in executeBindings includes it, so a full
                // invalidation rewrites every view.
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
        // Only variable id 6 is accepted; any other id is reported as false and nothing is stored.
        if (6 == variableId) {
            setViewModel((com.torlavan.erozyoncig.data.model.Announcements) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlavan.erozyoncig.data.model.Announcements ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also falls in mask 0x3, so any new model, null included, rewrites all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so there is never a field change to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the same lock the setter uses, so a model
            // set during this pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlavan.erozyoncig.data.model.Announcements viewModel = mViewModel;
        java.lang.String viewModelSubDescription = null;
        java.lang.Integer viewModelId = null;
        java.lang.String viewModelDate = null;
        boolean viewModelIdEmptyZeroVIEWVISIBLEViewGONE = false;
        int viewModelIdEmptyZeroVIEWVISIBLEViewGONEViewGONEViewVISIBLE = 0;
        int viewModelIdEmptyZeroVIEWVISIBLEViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, every read stays null: the text views get null text, loadImage
            // gets a null image string, and the id counts as 0.
            if (viewModel != null) {
                // read viewModel.subDescription
                viewModelSubDescription = viewModel.getSubDescription();
                // read viewModel.id
                viewModelId = viewModel.getId();
                // read viewModel.date
                viewModelDate = viewModel.getDate();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.image
                viewModelImage = viewModel.getImage();
            }


            // read safeUnbox(viewModel.id)
            int viewModelIdJavaLangObjectNull0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelId);

            // Example: id 7 gives false, so viewContainer is VISIBLE and viewHeader is GONE; id 0,
            // or a null id that safeUnbox turns into 0, gives true and the reverse.
            boolean viewModelIdEmptyZero = ((viewModelIdJavaLangObjectNull0) == (0)) ? true : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIdEmptyZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read ViewModelIdEmptyZeroVIEWVISIBLEViewGONE
            viewModelIdEmptyZeroVIEWVISIBLEViewGONE = viewModelIdEmptyZero ? true : false;
            // read ViewModelIdEmptyZeroVIEWVISIBLEViewGONEViewGONE : View.VISIBLE
            viewModelIdEmptyZeroVIEWVISIBLEViewGONEViewGONEViewVISIBLE = (viewModelIdEmptyZeroVIEWVISIBLEViewGONE) ? android.view.View.GONE : android.view.View.VISIBLE;
            // read ViewModelIdEmptyZeroVIEWVISIBLEViewVISIBLE : View.GONE
            viewModelIdEmptyZeroVIEWVISIBLEViewVISIBLEViewGONE = (viewModelIdEmptyZeroVIEWVISIBLEViewGONE) ? android.view.View.VISIBLE : android.view.View.GONE;
        }        if ((dirtyFlags & 0x3L) != 0) {

            // Both image views receive the same image string through the same adapter.
            com.torlavan.erozyoncig.util.binding.ImageLoadingBindingAdapterKt.loadImage(this.imageView, viewModelImage);
            com.torlavan.erozyoncig.util.binding.ImageLoadingBindingAdapterKt.loadImage(this.imageView2, viewModelImage);
            // Each text is written to two views: date to mboundView10 and mboundView5, title to
            // mboundView3 and mboundView8, and subDescription to mboundView4 and mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSubDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSubDescription);
            // viewContainer and viewHeader are always given opposite visibilities, driven by the
            // same zero test on the id.
            this.viewContainer.setVisibility(viewModelIdEmptyZeroVIEWVISIBLEViewGONEViewGONEViewVISIBLE);
            this.viewHeader.setVisibility(viewModelIdEmptyZeroVIEWVISIBLEViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
