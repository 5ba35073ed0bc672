/*
 * Passes the list held in NewsListViewModel.listCardOvervable to the news RecyclerView.
 * setViewmodel, or a replaced list, sets a dirty bit and requests a rebind. executeBindings clears
 * the bits, reads the field and moves the listener to it. It then hands the current list, which
 * may be null, to MultiBinder.setCardNews.
 */
package com.fenvilio.saveearth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;

/**
 * Feeds the news of NewsListViewModel into newsList through MultiBinder.setCardNews. It watches
 * only the one observable field.
 */
public class FragNewsBindingImpl extends FragNewsBinding  {

    /**
     * Null because frag_news includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // newsList is slot 1 (by tag); the toolbar needs only a lookup and takes slot 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array has 3 slots: the root, newsList and the toolbar.
     */
    public FragNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: listCardOvervable, registered as local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and newsList.
        this.mboundView0.setTag(null);
        this.newsList.setTag(null);
        setRootTag(root);
        // Starts with the 0x4 bit, so the first pass calls setCardNews, with null if no view model
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 8 is the variable id of viewmodel. Other ids return false.
        if (8 == variableId) {
            setViewmodel((com.fenvilio.saveearth.ui.news.NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so that the next pass reads the list field of the new view model and registers
     * on it instead of the old one.
     */
    public void setViewmodel(@Nullable com.fenvilio.saveearth.ui.news.NewsListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Only local id 0 is registered; a true result schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelListCardOvervable((androidx.databinding.ObservableField<java.util.List<com.fenvilio.saveearth.data.local.entities.News>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, sent when the field's list is replaced, sets 0x1; edits made inside the same
     * list without a set are not seen here.
     */
    private boolean onChangeViewmodelListCardOvervable(androidx.databinding.ObservableField<java.util.List<com.fenvilio.saveearth.data.local.entities.News>> ViewmodelListCardOvervable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setViewmodel(vm) the flags are 0x2, and 0x2 & 0x7 is nonzero, so vm's field
     * is read and its list goes to newsList; with a null view model, setCardNews gets null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock lets a change during this pass set fresh bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvilio.saveearth.ui.news.NewsListViewModel viewmodel = mViewmodel;
        java.util.List<com.fenvilio.saveearth.data.local.entities.News> viewmodelListCardOvervableGet = null;
        androidx.databinding.ObservableField<java.util.List<com.fenvilio.saveearth.data.local.entities.News>> viewmodelListCardOvervable = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.listCardOvervable
                    viewmodelListCardOvervable = viewmodel.getListCardOvervable();
                }
                // Passing null removes a listener left on the field of an earlier view model.
                updateRegistration(0, viewmodelListCardOvervable);


                if (viewmodelListCardOvervable != null) {
                    // read viewmodel.listCardOvervable.get()
                    viewmodelListCardOvervableGet = viewmodelListCardOvervable.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.fenvilio.saveearth.utils.MultiBinder.setCardNews(this.newsList, viewmodelListCardOvervableGet);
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
