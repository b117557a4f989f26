/*
 * Connects the validation layout to a phone number string and a ValidationViewModel, and pushes
 * their values into the views. Setters and LiveData observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock, reads
 * only the view-model values whose bits are set, re-registers observers on the current LiveData
 * objects, and writes the results to the views. Bit 5 (the view model itself) and bit 6 (full
 * invalidation) are part of every view-model mask, so replacing the view model refreshes every
 * view that reads from it.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cd.shuri.smaprtpay.client.BR;
import cd.shuri.smaprtpay.client.R;
import cd.shuri.smaprtpay.client.screens.validation.ValidationViewModel;
import cd.shuri.smaprtpay.client.utilities.BindingAdapterKt;

/**
 * Holds the view references passed to the superclass, plus one word of dirty bits that setters,
 * observers and executeBindings share.
 */
public class FragmentValidationBindingImpl extends FragmentValidationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are mapped by id to slots 5 to 8 of the bindings array;
        // slots 0 to 4 hold the root and the four bound views, whose tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.validation_message_tv, 5);
        sViewsWithIds.put(R.id.code_tet, 6);
        sViewsWithIds.put(R.id.code_text, 7);
        sViewsWithIds.put(R.id.validate_button, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 covers slots 0 to 8: the root FrameLayout, four bound views and the four
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching ids 0 to 3 in onFieldChange and the
        // updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Once each bound view is held in a field, its tag is set back to null.
        this.clientPhoneNumber.setTag(null);
        this.codeTil.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resendButton.setTag(null);
        this.timer.setTag(null);
        // Stores this binding on the root view, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone matches every mask in executeBindings (0x61,
                // 0x62, 0x64, 0x68 and 0x50), so the next pass rewrites every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or observer bit is still waiting for executeBindings to consume
            // it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.phoneNumber == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        // The field is written before the bit is set, and executeBindings reads mPhoneNumber only
        // after taking the bits, so the pass sees this value.
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            // Bit 4 appears only in mask 0x50, so a new phone number touches only
            // clientPhoneNumber and no view-model data is re-read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ValidationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in all four view-model masks. A new view model, or null, makes
            // executeBindings re-read and re-register every LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 timer flag, 1 time
        // string, 2 code check, 3 resend flag. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTimerEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTimeString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCodeCorrect((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsResendEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTimerEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTimerEnabled, int fieldId) {
        // Only BR._all, a change of the LiveData value itself, marks flag 0 dirty. Other ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTimeString(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentTimeString, int fieldId) {
        // Same rule as the timer handler. Bit 1 later refreshes only the timer text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCodeCorrect(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCodeCorrect, int fieldId) {
        // Bit 2 later reruns only setCodeError on codeTil.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsResendEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsResendEnable, int fieldId) {
        // Bit 3 later reruns only enableResendButton.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and zeroed in one locked step. A change that arrives during the pass
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneNumber = mPhoneNumber;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTimerEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentTimeString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimerEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCodeCorrect = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsResendEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCodeCorrectGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsResendEnableGetValue = false;
        java.lang.Boolean viewModelIsCodeCorrectGetValue = null;
        java.lang.String viewModelCurrentTimeStringGetValue = null;
        java.lang.Boolean viewModelIsResendEnableGetValue = null;
        java.lang.Boolean viewModelIsTimerEnabledGetValue = null;
        ValidationViewModel viewModel = mViewModel;

        // 0x6f is bits 0 to 3 plus 5 and 6. A change to the phone number alone (0x10) skips every
        // view-model read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null view model the LiveData stays null and is passed as null to
                    // updateLiveDataRegistration for slot 0.
                    if (viewModel != null) {
                        // read viewModel.isTimerEnabled()
                        viewModelIsTimerEnabled = viewModel.isTimerEnabled();
                    }
                    updateLiveDataRegistration(0, viewModelIsTimerEnabled);


                    // If the LiveData or its value is null, the boxed value stays null and
                    // safeUnbox gives false. For example, with no view model set, setTimer
                    // receives false.
                    if (viewModelIsTimerEnabled != null) {
                        // read viewModel.isTimerEnabled().getValue()
                        viewModelIsTimerEnabledGetValue = viewModelIsTimerEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimerEnabled().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimerEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimerEnabledGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // Masks 0x62, 0x64 and 0x68 repeat the same pattern for slots 1, 2 and 3, each
                    // also firing on bit 5 or 6.
                    if (viewModel != null) {
                        // read viewModel.getCurrentTimeString()
                        viewModelCurrentTimeString = viewModel.getCurrentTimeString();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentTimeString);


                    // No unboxing for the string: a null value goes straight to setText on the
                    // timer.
                    if (viewModelCurrentTimeString != null) {
                        // read viewModel.getCurrentTimeString().getValue()
                        viewModelCurrentTimeStringGetValue = viewModelCurrentTimeString.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCodeCorrect()
                        viewModelIsCodeCorrect = viewModel.isCodeCorrect();
                    }
                    updateLiveDataRegistration(2, viewModelIsCodeCorrect);


                    if (viewModelIsCodeCorrect != null) {
                        // read viewModel.isCodeCorrect().getValue()
                        viewModelIsCodeCorrectGetValue = viewModelIsCodeCorrect.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCodeCorrect().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCodeCorrectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCodeCorrectGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isResendEnable()
                        viewModelIsResendEnable = viewModel.isResendEnable();
                    }
                    updateLiveDataRegistration(3, viewModelIsResendEnable);


                    if (viewModelIsResendEnable != null) {
                        // read viewModel.isResendEnable().getValue()
                        viewModelIsResendEnableGetValue = viewModelIsResendEnable.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isResendEnable().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsResendEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsResendEnableGetValue);
            }
        }
        // The phone number is written only on bit 4 or a full invalidation. View-model changes
        // leave it alone.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientPhoneNumber, phoneNumber);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A missing isCodeCorrect value reaches setCodeError as false.
            BindingAdapterKt.setCodeError(this.codeTil, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCodeCorrectGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A missing isResendEnable value reaches enableResendButton as false.
            BindingAdapterKt.enableResendButton(this.resendButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsResendEnableGetValue);
        }
        // The timer TextView gets both its text (bit 1) and setTimer (bit 0). When both bits are
        // dirty, the text is set first and setTimer runs after it.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timer, viewModelCurrentTimeStringGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapterKt.setTimer(this.timer, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimerEnabledGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTimerEnabled
        flag 1 (0x2L): viewModel.currentTimeString
        flag 2 (0x4L): viewModel.isCodeCorrect
        flag 3 (0x8L): viewModel.isResendEnable
        flag 4 (0x10L): phoneNumber
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
