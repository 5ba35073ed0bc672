/*
 * Shows a SocialMedia entry on a card as an icon, a title and a description. setSocialMedia,
 * reached directly or through setVariable with id 6, stores the entry, raises dirty bit 0x1 and
 * requests a rebind, and invalidateAll raises bit 0x2. executeBindings clears both bits under the
 * lock, reads the three values if either bit was set, and writes the icon through
 * MultiBinder.setIconRes and the two texts through the text adapter.
 */
package com.fenvilio.saveearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.ui.socialmedia.SocialMedia;

public class ItemCardSocialMediaBindingImpl extends ItemCardSocialMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table and no include layouts, so each of the four slots comes from a binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCardSocialMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root card, 1 is the icon, 2 is the title and 3 is the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCardSocialMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the base constructor, which is image first and then title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces every view to be written on the next pass, including the first
                // pass after construction.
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
        // Id 6 selects the social media variable. Other ids return false.
        if (6 == variableId) {
            setSocialMedia((SocialMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocialMedia(@Nullable SocialMedia SocialMedia) {
        // The value is written before the bit is raised. notifyPropertyChanged(6) and
        // requestRebind then schedule executeBindings.
        this.mSocialMedia = SocialMedia;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Clearing the bits inside the lock lets a setter call made during binding queue a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String socialMediaTitle = null;
        com.fenvilio.saveearth.ui.socialmedia.SocialMedia socialMedia = mSocialMedia;
        java.lang.String socialMediaDescription = null;
        int socialMediaImageRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves both texts null and imageRes at 0, and that 0 is what
                // MultiBinder.setIconRes receives.
                if (socialMedia != null) {
                    // read socialMedia.title
                    socialMediaTitle = socialMedia.getTitle();
                    // read socialMedia.description
                    socialMediaDescription = socialMedia.getDescription();
                    // read socialMedia.imageRes
                    socialMediaImageRes = socialMedia.getImageRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.fenvilio.saveearth.utils.MultiBinder.setIconRes(this.cardImage, socialMediaImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, socialMediaDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, socialMediaTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialMedia
        flag 1 (0x2L): null
    flag mapping end*/
}
