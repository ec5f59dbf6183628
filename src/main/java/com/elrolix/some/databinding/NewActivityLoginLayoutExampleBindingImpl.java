/*
 * Binds the views of a login layout, which has no data variables, to typed fields of the binding
 * superclass. A static table gives each view id a slot number. The public constructor has
 * mapBindings fill a 49-slot array by walking the view tree with that table. The private
 * constructor casts each slot to its view type and passes the views up to the superclass. A
 * dirty-flag word, guarded by locking on the instance, tracks pending work, but executeBindings
 * has no expressions to evaluate, so a rebind only clears the flags.
 */
package com.elrolix.some.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class NewActivityLoginLayoutExampleBindingImpl extends NewActivityLoginLayoutExampleBinding {
    
    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to set up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array. Slot 0 is never listed because it holds
     * the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices run from 1 to 48 with no gaps, so together with root slot 0 they fill exactly
        // the 49 slots passed to mapBindings. Renumbering an entry also means changing the
        // bindings[n] cast that reads it in the private constructor.
        sViewsWithIds.put(com.elrolix.some.R.id.back_button, 1);
        sViewsWithIds.put(com.elrolix.some.R.id.phone_input_state, 2);
        sViewsWithIds.put(com.elrolix.some.R.id.ivLoginAds, 3);
        sViewsWithIds.put(com.elrolix.some.R.id.phone_area, 4);
        sViewsWithIds.put(com.elrolix.some.R.id.phone, 5);
        sViewsWithIds.put(com.elrolix.some.R.id.phone_hint, 6);
        sViewsWithIds.put(com.elrolix.some.R.id.phone_counter, 7);
        sViewsWithIds.put(com.elrolix.some.R.id.phone_error, 8);
        sViewsWithIds.put(com.elrolix.some.R.id.phone_continue_btn, 9);
        sViewsWithIds.put(com.elrolix.some.R.id.register_state, 10);
        sViewsWithIds.put(com.elrolix.some.R.id.phone_display, 11);
        sViewsWithIds.put(com.elrolix.some.R.id.reg_otp, 12);
        sViewsWithIds.put(com.elrolix.some.R.id.resend_register_otp, 13);
        sViewsWithIds.put(com.elrolix.some.R.id.resend_register_otp_voice, 14);
        sViewsWithIds.put(com.elrolix.some.R.id.register_countdown, 15);
        sViewsWithIds.put(com.elrolix.some.R.id.reg_password, 16);
        sViewsWithIds.put(com.elrolix.some.R.id.toggle_reg_password, 17);
        sViewsWithIds.put(com.elrolix.some.R.id.reg_confirm_password, 18);
        sViewsWithIds.put(com.elrolix.some.R.id.toggle_reg_confirm_password, 19);
        sViewsWithIds.put(com.elrolix.some.R.id.password_match_error, 20);
        sViewsWithIds.put(com.elrolix.some.R.id.tv_reg_invitation_code, 21);
        sViewsWithIds.put(com.elrolix.some.R.id.reg_invitation_code, 22);
        sViewsWithIds.put(com.elrolix.some.R.id.register_btn, 23);
        sViewsWithIds.put(com.elrolix.some.R.id.login_password_state, 24);
        sViewsWithIds.put(com.elrolix.some.R.id.login_phone_display, 25);
        sViewsWithIds.put(com.elrolix.some.R.id.login_password, 26);
        sViewsWithIds.put(com.elrolix.some.R.id.toggle_login_password, 27);
        sViewsWithIds.put(com.elrolix.some.R.id.login_error, 28);
        sViewsWithIds.put(com.elrolix.some.R.id.login_btn, 29);
        sViewsWithIds.put(com.elrolix.some.R.id.switch_to_otp_btn, 30);
        sViewsWithIds.put(com.elrolix.some.R.id.forgot_password_btn, 31);
        sViewsWithIds.put(com.elrolix.some.R.id.login_otp_state, 32);
        sViewsWithIds.put(com.elrolix.some.R.id.login_otp_phone_display, 33);
        sViewsWithIds.put(com.elrolix.some.R.id.login_otp, 34);
        sViewsWithIds.put(com.elrolix.some.R.id.resend_login_otp, 35);
        sViewsWithIds.put(com.elrolix.some.R.id.resend_login_otp_voice, 36);
        sViewsWithIds.put(com.elrolix.some.R.id.login_countdown, 37);
        sViewsWithIds.put(com.elrolix.some.R.id.login_otp_btn, 38);
        sViewsWithIds.put(com.elrolix.some.R.id.switch_to_password_btn, 39);
        sViewsWithIds.put(com.elrolix.some.R.id.privacy_agreement, 40);
        sViewsWithIds.put(com.elrolix.some.R.id.tv_privacy_agreement, 41);
        sViewsWithIds.put(com.elrolix.some.R.id.tvRegisteredWithNDPC, 42);
        sViewsWithIds.put(com.elrolix.some.R.id.viewFullPolicyLink, 43);
        sViewsWithIds.put(com.elrolix.some.R.id.privacyPolicyLink, 44);
        sViewsWithIds.put(com.elrolix.some.R.id.termsLink, 45);
        sViewsWithIds.put(com.elrolix.some.R.id.dataProtectionLink, 46);
        sViewsWithIds.put(com.elrolix.some.R.id.yourRightsButton, 47);
        sViewsWithIds.put(com.elrolix.some.R.id.tv_bottom_all_right, 48);

    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Delegates to the private constructor, using mapBindings to collect the views. The size 49
     * must stay one more than the highest index in sViewsWithIds, or a put index would fall
     * outside the array.
     */
    public NewActivityLoginLayoutExampleBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49,
                sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the superclass constructor's parameter order, not slot order. For example
     * bindings[46] (dataProtectionLink) is the second view passed. The leading 0 tells
     * ViewDataBinding that no observable local fields are tracked.
     */
    private NewActivityLoginLayoutExampleBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[46]
                , (android.widget.Button) bindings[31]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.Button) bindings[29]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[28]
                , (android.widget.EditText) bindings[34]
                , (android.widget.Button) bindings[38]
                , (android.widget.TextView) bindings[33]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.EditText) bindings[26]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[20]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.Button) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.CheckBox) bindings[40]
                , (android.widget.TextView) bindings[44]
                , (android.widget.EditText) bindings[18]
                , (android.widget.EditText) bindings[22]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[16]
                , (android.widget.Button) bindings[23]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.Button) bindings[35]
                , (android.widget.Button) bindings[36]
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[14]
                , (android.widget.Button) bindings[30]
                , (android.widget.Button) bindings[39]
                , (android.widget.TextView) bindings[45]
                , (android.widget.ImageButton) bindings[27]
                , (android.widget.ImageButton) bindings[19]
                , (android.widget.ImageButton) bindings[17]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[47]
                );
        // Slot 0 is the layout root. The cast throws ClassCastException if the root view is not a
        // NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag now that mapBindings has used it to locate the views.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding can later return it
        // from that view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, overwriting the all-ones initial
        // value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Writes the single flag bit 0x1 under the lock, then calls requestRebind outside it so the
     * lock is not held while the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. It turns false only after
     * executeBindings has reset the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and stores nothing, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions to evaluate, the only step is clearing the flags so
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x1 before any
     * rebind can run. Each read and write shown takes the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
