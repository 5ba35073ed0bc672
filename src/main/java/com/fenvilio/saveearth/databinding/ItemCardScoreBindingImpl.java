/*
 * Fills the score card from a Card.ScoreCard: title, personal impact text, collective text and
 * total points. setCard or setVariable with id 2 stores the card, raises dirty bit 0x1 and
 * requests a rebind, while invalidateAll raises 0x2. executeBindings clears the bits under the
 * lock, reads the four card values and writes the four bound views. Views that only have ids are
 * located through a static id table and are never written here.
 */
package com.fenvilio.saveearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;
import com.fenvilio.saveearth.ui.uimodels.Card;

public class ItemCardScoreBindingImpl extends ItemCardScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take slots 5 to 9. Slots 0 to 4 are
        // filled from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardImage, 5);
        sViewsWithIds.put(R.id.myScoreLayout, 6);
        sViewsWithIds.put(R.id.myscore, 7);
        sViewsWithIds.put(R.id.together, 8);
        sViewsWithIds.put(R.id.imageStar, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCardScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the five tagged views and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCardScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, title comes from
        // slot 1 and totalpoints from slot 4, while imageStar comes from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Only the tagged views have their tags cleared. The id-mapped views in slots 5 to 9 are
        // left as they are.
        this.title.setTag(null);
        this.totalpoints.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind. The mask 0x3 in executeBindings also covers any pending card bit.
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
        // Id 2 is the card variable. Any other id is reported as not set.
        if (2 == variableId) {
            setCard((Card.ScoreCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable Card.ScoreCard Card) {
        // The card is stored before the bit is raised. notifyPropertyChanged(2) and requestRebind
        // then lead to executeBindings.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Copying and clearing the bits under the lock means that a setCard call made during
            // binding triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer cardPoints = null;
        int safeUnboxCardPoints = 0;
        com.fenvilio.saveearth.ui.uimodels.Card.ScoreCard card = mCard;
        java.lang.String cardTogether = null;
        java.lang.String cardMyImpact = null;
        java.lang.String cardTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card, all three texts become null and points unbox to 0.
                if (card != null) {
                    // read card.myImpact
                    cardMyImpact = card.getMyImpact();
                    // read card.points
                    cardPoints = card.getPoints();
                    // read card.title
                    cardTitle = card.getTitle();
                    // read card.together
                    cardTogether = card.getTogether();
                }


                // read safe_unbox(card.points)
                safeUnboxCardPoints = androidx.databinding.ViewDataBinding.safeUnbox(cardPoints);
        }
        // myImpact goes to slot 2 and together goes to slot 3, not to the id-only together view.
        // Points pass through MultiBinder.setInt, so a null value arrives there as 0.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardMyImpact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cardTogether);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cardTitle);
            com.fenvilio.saveearth.utils.MultiBinder.setInt(this.totalpoints, safeUnboxCardPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
