/*
 * Fills one challenge card from a Card.ChallengeCard that is held as a plain variable. Only
 * setCard or invalidateAll marks the binding dirty. No field of the card is observed, so a change
 * inside a card shows only after one of them is called again. executeBindings reads five card
 * properties and turns the nullable category and points into ints. It writes six views, using the
 * category for both the icon and the colour view.
 */
package com.fenvilio.saveearth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;

/**
 * Shows one selected challenge on the home: category colour and icon, title, "do it" text, level
 * and points. The step ticks are filled by the adapter through stepsLayout.
 */
public class ItemChallengeCardBindingImpl extends ItemChallengeCardBinding  {

    /**
     * Null because the card includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are bound by tag; the steps view and the star are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepsLayout, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Nine slots: the root, six tagged views, stepsLayout and imageView3.
     */
    public ItemChallengeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * A count of zero observed fields is passed because the card is read directly, not listened
     * to; the indices match slots to base fields, for example challengeTitle is slot 3 and
     * imgColor is slot 1.
     */
    private ItemChallengeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.fenvilio.saveearth.utils.ChallengeStepsView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Each tagged view's tag is cleared after mapBindings has used it.
        this.challengeDescription.setTag(null);
        this.challengeImage.setTag(null);
        this.challengePoints.setTag(null);
        this.challengeTitle.setTag(null);
        this.imgColor.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2; together with the 0x1 set by setCard, it makes up the 0x3 mask that
     * executeBindings checks.
     */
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
        // Id 2 is card; any other id returns false.
        if (2 == variableId) {
            setCard((com.fenvilio.saveearth.ui.uimodels.Card.ChallengeCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any new card, even the same object, sets 0x1, and the next pass overwrites all six views.
     */
    public void setCard(@Nullable com.fenvilio.saveearth.ui.uimodels.Card.ChallengeCard Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Nothing is registered, so no field change can arrive and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: a card with category 2 and points 30 sends 2 to both setIconeChallenge and
     * setColorChallenge and 30 to setInt; with null points, setInt gets 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock lets a setCard during this pass mark the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer cardCategory = null;
        int safeUnboxCardCategory = 0;
        java.lang.Integer cardPoints = null;
        int safeUnboxCardPoints = 0;
        java.lang.String cardTitle = null;
        java.lang.String cardDescription = null;
        java.lang.String cardLevel = null;
        com.fenvilio.saveearth.ui.uimodels.Card.ChallengeCard card = mCard;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null card clears the texts; category and points unbox to 0.
                if (card != null) {
                    // read card.category
                    cardCategory = card.getCategory();
                    // read card.points
                    cardPoints = card.getPoints();
                    // read card.title
                    cardTitle = card.getTitle();
                    // read card.description
                    cardDescription = card.getDescription();
                    // read card.level
                    cardLevel = card.getLevel();
                }


                // read safe_unbox(card.category)
                safeUnboxCardCategory = androidx.databinding.ViewDataBinding.safeUnbox(cardCategory);
                // read safe_unbox(card.points)
                safeUnboxCardPoints = androidx.databinding.ViewDataBinding.safeUnbox(cardPoints);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeDescription, cardDescription);
            // The same category int picks the icon here and the colour of imgColor below; what
            // each number maps to is decided in MultiBinder.
            com.fenvilio.saveearth.utils.MultiBinder.setIconeChallenge(this.challengeImage, safeUnboxCardCategory);
            com.fenvilio.saveearth.utils.MultiBinder.setInt(this.challengePoints, safeUnboxCardPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeTitle, cardTitle);
            com.fenvilio.saveearth.utils.MultiBinder.setColorChallenge(this.imgColor, safeUnboxCardCategory);
            // The level is a String and is shown as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, cardLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
