/*
 * Concrete item_card binding that copies an EnvironmentCard's title, description and image into
 * the card views. Two dirty flags record either a new card (0x1) or a full invalidation (0x2).
 * setCard and invalidateAll set a flag and request a rebind. executeBindings later snapshots and
 * clears the flags under the lock, then reads the card and calls the view setters.
 */
package com.fenvilio.saveearth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCardBindingImpl extends ItemCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed: mapBindings finds each of the four views by the tags in the layout,
     * with slot 0 being the CardView root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the placeholder tags that mapBindings used to find the views, so they do not stay
        // on the views.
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
        // Variable id 2 is the card. Any other id returns false, telling the caller the variable
        // does not belong to this layout, and a non-null value of another type throws
        // ClassCastException.
        if (2 == variableId) {
            setCard((com.fenvilio.saveearth.ui.uimodels.Card.EnvironmentCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable com.fenvilio.saveearth.ui.uimodels.Card.EnvironmentCard Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable checks, so listeners on this binding see the card
        // change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setCard that arrives while the
            // views are updating marks the next pass dirty instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageString = null;
        java.lang.String cardTitle = null;
        com.fenvilio.saveearth.ui.uimodels.Card.EnvironmentCard card = mCard;
        java.lang.String cardDescription = null;

        // Mask 0x3 covers both flags. For example, after setCard alone dirtyFlags is 0x1, and 0x1
        // & 0x3 = 1, so the card is read and all three views are updated.
        if ((dirtyFlags & 0x3L) != 0) {



                if (card != null) {
                    // read card.title
                    cardTitle = card.getTitle();
                    // read card.description
                    cardDescription = card.getDescription();
                    // read card.image
                    imageString = card.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenvilio.saveearth.utils.MultiBinder.setImageUrl(this.cardImage, imageString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cardDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cardTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
