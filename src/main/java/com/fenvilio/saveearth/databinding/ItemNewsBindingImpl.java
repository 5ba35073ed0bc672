/*
 * Fills one news card from a News entity. setNews stores it, sets flag 0x1 and schedules a rebind,
 * and invalidateAll sets 0x2. executeBindings swaps the flags out under the lock, reads image,
 * title, description and date when either flag is set, and writes them to the four views. The
 * image url goes to MultiBinder.setImageUrl and the three texts to TextViewBindingAdapter.
 */
package com.fenvilio.saveearth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows one News: the image from its url, title, description and date.
 */
public class ItemNewsBindingImpl extends ItemNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view ids are mapped. The description and date are reached only as mboundView3 and 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card root at 0, image 1, title 2, description 3, date 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L alone forces a full rebind and drops any pending flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is news; any other id returns false.
        if (5 == variableId) {
            // The cast throws ClassCastException for a value that is not a News; null passes and
            // clears the card.
            setNews((com.fenvilio.saveearth.data.local.entities.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable com.fenvilio.saveearth.data.local.entities.News News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 is BR.news; callbacks on this binding hear of the change before the scheduled rebind
        // writes the views.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together means a setNews arriving mid-pass sets a new flag for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsImage = null;
        java.lang.String newsTitle = null;
        java.lang.String newsDescription = null;
        java.lang.String newsDate = null;
        com.fenvilio.saveearth.data.local.entities.News news = mNews;

        // Mask 0x3: either setNews (0x1) or invalidateAll (0x2) triggers the reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null news leaves all four values null, so the texts are cleared and
                // setImageUrl receives null.
                if (news != null) {
                    // read news.image
                    newsImage = news.getImage();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.description
                    newsDescription = news.getDescription();
                    // read news.date
                    newsDate = news.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is set again even when only the texts changed, since one flag covers the
            // whole News.
            com.fenvilio.saveearth.utils.MultiBinder.setImageUrl(this.cardImage, newsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newsDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
