/*
 * Feeds the notification list from a NotificationsViewModel into the RecyclerView through
 * bindNotificationRecyclerView. setViewModel and the LiveData observer set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, calls
 * getNotifications again, re-registers the observer in slot 0 and passes on the current list. All
 * three bits fall under mask 0x7, so any one of them redoes the whole read and write.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cd.shuri.smaprtpay.client.BR;
import cd.shuri.smaprtpay.client.R;
import cd.shuri.smaprtpay.client.network.Notification;
import cd.shuri.smaprtpay.client.screens.notification.NotificationsViewModel;
import cd.shuri.smaprtpay.client.utilities.BindingAdapterKt;

import java.util.List;

public class NotificationFragmentBindingImpl extends NotificationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only no_notification is found by id, in slot 2. Slot 0 is the root and slot 1 the
        // RecyclerView.
        sViewsWithIds.put(R.id.no_notification, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NotificationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the RecyclerView and no_notification.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the notifications LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the RecyclerView and the root are bound views, so only their tags are cleared.
        this.notificationRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It is inside mask 0x7, so the first pass runs.
                mDirtyFlags = 0x4L;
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
        // Only viewModel exists here. Any other id returns false.
        if (BR.viewModel == variableId) {
            // A value that is not a NotificationsViewModel fails this cast.
            setViewModel((NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1: a new view model, or null, triggers a full re-read. With null, the adapter
            // receives a null list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotifications((LiveData<List<Notification>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotifications(LiveData<List<Notification>> ViewModelNotifications, int fieldId) {
        // Bit 0 reruns the pass, which calls getValue again to pick up the new list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed together under the lock, so a change during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Notification> viewModelNotificationsGetValue = null;
        NotificationsViewModel viewModel = mViewModel;
        LiveData<List<Notification>> viewModelNotifications = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The inner test repeats the outer mask, so both blocks always run together.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNotifications()
                        viewModelNotifications = viewModel.getNotifications();
                    }
                    // Registering again on every pass moves the observer to whichever LiveData the
                    // current view model returns. With no view model, null is passed.
                    updateLiveDataRegistration(0, viewModelNotifications);


                    if (viewModelNotifications != null) {
                        // read viewModel.getNotifications().getValue()
                        viewModelNotificationsGetValue = viewModelNotifications.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list may be null here, when there is no view model or the LiveData has no value
            // yet.
            BindingAdapterKt.bindNotificationRecyclerView(this.notificationRecyclerView, viewModelNotificationsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notifications
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
