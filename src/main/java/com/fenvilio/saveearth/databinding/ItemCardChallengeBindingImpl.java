/*
 * Binds one ChallengeEntity to a card that shows an icon, a colour swatch, a title, a short
 * description and a selection-state icon. A caller sets the entity through setChallenge, or
 * through setVariable with id 3. Either way the entity is stored, dirty bit 0x1 is raised and a
 * rebind is requested. executeBindings then takes and clears the dirty bits under the object lock
 * and reads the entity's fields. It derives the state icon and its visibility from the selected
 * value and writes every view in a single pass. invalidateAll uses bit 0x2 to force that same pass
 * without a new entity.
 */
package com.fenvilio.saveearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;
import com.fenvilio.saveearth.data.local.ChallengeEntity;

public class ItemCardChallengeBindingImpl extends ItemCardChallengeBinding {

    /**
     * Both lookup tables are null, so mapBindings finds views only by their binding tags and uses
     * no include layouts or id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemCardChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: slot 0 is the root card, slots 1 to 4 are the views exposed by the
        // base class, and slot 5 is the small-description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCardChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were used only to locate the views during mapping, so they are cleared before
        // the views are handed out.
        this.cardImage.setTag(null);
        this.imgColor.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.stateImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first executeBindings pass writes every view even if no
        // challenge has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. This still covers a pending 0x1 bit,
                // because executeBindings tests both bits with the mask 0x3.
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
        // Only id 3 is accepted. Any other id returns false, so the caller can tell that the
        // variable does not belong to this binding.
        if (3 == variableId) {
            setChallenge((ChallengeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChallenge(@Nullable ChallengeEntity Challenge) {
        // The field is written before the dirty bit is raised. notifyPropertyChanged(3) informs
        // observers of the new value, and requestRebind schedules executeBindings.
        this.mChallenge = Challenge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // The bits are copied and cleared under the lock. A setter call made during binding
            // then raises a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean challengeSelectedInt0 = false;
        android.graphics.drawable.Drawable stateImageAndroidDrawableIcTurnedInStateImageAndroidDrawableIcBeenhereGray = null;
        int challengeSelectedInt0ViewGONEViewVISIBLE = 0;
        java.lang.String challengeSmallDescription = null;
        java.lang.String challengeTitle = null;
        int challengeSelected = 0;
        com.fenvilio.saveearth.data.local.ChallengeEntity challenge = mChallenge;
        java.lang.Integer challengeCategory = null;
        boolean challengeSelectedInt1 = false;
        int safeUnboxChallengeCategory = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null challenge the defaults remain: category null unboxes to 0, selected
                // stays 0 so the state icon is hidden, and both texts are set to null.
                if (challenge != null) {
                    // read challenge.category
                    challengeCategory = challenge.getCategory();
                    // read challenge.smallDescription
                    challengeSmallDescription = challenge.getSmallDescription();
                    // read challenge.title
                    challengeTitle = challenge.getTitle();
                    // read challenge.selected
                    challengeSelected = challenge.isSelected();
                }


                // read safe_unbox(challenge.category)
                safeUnboxChallengeCategory = androidx.databinding.ViewDataBinding.safeUnbox(challengeCategory);
                // read (challenge.selected) == (1)
                challengeSelectedInt1 = ((challengeSelected) == (1));
                // read (challenge.selected) == (0)
                challengeSelectedInt0 = ((challengeSelected) == (0));
            if((dirtyFlags & 0x3L) != 0) {
                if(challengeSelectedInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(challengeSelectedInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (challenge.selected) == (1) ? @drawable/ic_turned_in : @drawable/ic_beenhere_gray
                stateImageAndroidDrawableIcTurnedInStateImageAndroidDrawableIcBeenhereGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(stateImage.getContext(), challengeSelectedInt1 ? R.drawable.ic_turned_in : R.drawable.ic_beenhere_gray);
                // read (challenge.selected) == (0) ? View.GONE : View.VISIBLE
                challengeSelectedInt0ViewGONEViewVISIBLE = ((challengeSelectedInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: with selected 1 and category 2, the state icon is ic_turned_in and visible, and
        // both MultiBinder calls receive 2. With selected 2 the icon is ic_beenhere_gray and still
        // visible. With selected 0 it is gone.
        if ((dirtyFlags & 0x3L) != 0) {
            com.fenvilio.saveearth.utils.MultiBinder.setIconeChallenge(this.cardImage, safeUnboxChallengeCategory);
            com.fenvilio.saveearth.utils.MultiBinder.setColorChallenge(this.imgColor, safeUnboxChallengeCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, challengeSmallDescription);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stateImage, stateImageAndroidDrawableIcTurnedInStateImageAndroidDrawableIcBeenhereGray);
            this.stateImage.setVisibility(challengeSelectedInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, challengeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
