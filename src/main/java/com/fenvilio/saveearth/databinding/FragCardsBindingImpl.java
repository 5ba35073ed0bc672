/*
 * Keeps the home card list in step with HomeCardsViewModel by watching its listCardOvervable field
 * and passing the list it holds to MultiBinder.setCards. setViewmodel and changes to that field
 * set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits and
 * clears them under the lock on this, re-registers the listener on the current observable and
 * refreshes the RecyclerView. The button and fragment container receive no bound values and are
 * only looked up by id.
 */
package com.fenvilio.saveearth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;

public class FragCardsBindingImpl extends FragCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fabNext and fragment_container take slots 2 and 3; the root (slot 0) and cardsList (slot
        // 1) are found through their binding tags instead.
        sViewsWithIds.put(R.id.fabNext, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable: listCardOvervable is local field 0, the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.cardsList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is invalidate all; it lies inside the 0x7 mask, so the first
                // executeBindings after construction pushes the list.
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
        boolean variableSet = true;
        // 8 is the variable id for viewmodel; other ids return false so the caller knows they were
        // not applied.
        if (8 == variableId) {
            setViewmodel((com.fenvilio.saveearth.ui.home.HomeCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.fenvilio.saveearth.ui.home.HomeCardsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelListCardOvervable((androidx.databinding.ObservableField<java.util.List<com.fenvilio.saveearth.ui.uimodels.Card>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelListCardOvervable(androidx.databinding.ObservableField<java.util.List<com.fenvilio.saveearth.ui.uimodels.Card>> ViewmodelListCardOvervable, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1; other property ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives during this pass set fresh bits
            // for the next one.
            mDirtyFlags = 0;
        }
        com.fenvilio.saveearth.ui.home.HomeCardsViewModel viewmodel = mViewmodel;
        java.util.List<com.fenvilio.saveearth.ui.uimodels.Card> viewmodelListCardOvervableGet = null;
        androidx.databinding.ObservableField<java.util.List<com.fenvilio.saveearth.ui.uimodels.Card>> viewmodelListCardOvervable = null;

        // 0x7 covers all three bits, so the list is re-read on any pending change. With a null
        // view model the observable stays null, registration 0 is dropped and setCards receives
        // null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.listCardOvervable
                    viewmodelListCardOvervable = viewmodel.getListCardOvervable();
                }
                updateRegistration(0, viewmodelListCardOvervable);


                if (viewmodelListCardOvervable != null) {
                    // read viewmodel.listCardOvervable.get()
                    viewmodelListCardOvervableGet = viewmodelListCardOvervable.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.fenvilio.saveearth.utils.MultiBinder.setCards(this.cardsList, viewmodelListCardOvervableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.listCardOvervable
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
