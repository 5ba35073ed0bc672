/*
 * Concrete item_card_bonus binding that shows a SkuDetails product. It reads only two values from
 * the product. getPrice feeds the price text directly, and getSku is passed to three MultiBinder
 * adapters that set the icon, message and title, so those three views depend only on the sku
 * string. Flag 0x1 marks a new bonus and 0x2 a full invalidation; both are cleared at the start of
 * executeBindings.
 */
package com.fenvilio.saveearth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCardBonusBindingImpl extends ItemCardBonusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCardBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the CardView root, 1 the image, 2 the title, 3 the message text and 4
        // the price, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCardBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Price comes from slot 4 even though it is the first superclass argument, because the
        // arguments follow the superclass order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.Price.setTag(null);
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
        // Variable id 1 is the bonus, the same id setBonus passes to notifyPropertyChanged; other
        // ids return false.
        if (1 == variableId) {
            setBonus((com.android.billingclient.api.SkuDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBonus(@Nullable com.android.billingclient.api.SkuDetails Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bonusSku = null;
        java.lang.String bonusPrice = null;
        com.android.billingclient.api.SkuDetails bonus = mBonus;

        // Either flag triggers the update. After invalidateAll alone dirtyFlags is 0x2, and 0x2 &
        // 0x3 = 2, so even an unchanged bonus is applied again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bonus leaves both strings null, but every view setter below is still
                // called, with null.
                if (bonus != null) {
                    // read bonus.sku
                    bonusSku = bonus.getSku();
                    // read bonus.price
                    bonusPrice = bonus.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Price, bonusPrice);
            com.fenvilio.saveearth.utils.MultiBinder.setIconeProduct(this.cardImage, bonusSku);
            com.fenvilio.saveearth.utils.MultiBinder.setMessageProduct(this.mboundView3, bonusSku);
            com.fenvilio.saveearth.utils.MultiBinder.setTitleProduct(this.title, bonusSku);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bonus
        flag 1 (0x2L): null
    flag mapping end*/
}
