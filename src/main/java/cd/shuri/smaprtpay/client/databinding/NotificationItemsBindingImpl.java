/*
 * Fills a notification list item, a MaterialCardView with two TextViews, from a Notification's
 * date and description, and tracks pending work in a bitmask of dirty flags. setNotification
 * stores the object, sets bit 0x1 and asks for a rebind. invalidateAll replaces the mask with 0x2
 * and also asks for a rebind. executeBindings later takes and clears the mask under the object's
 * lock, reads both getters when either bit is set, and pushes the text into the views. The public
 * constructor finds the three views through mapBindings before any of this runs.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cd.shuri.smaprtpay.client.BR;

public class NotificationItemsBindingImpl extends NotificationItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public NotificationItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for three slots, indexes 0 to 2, which match the three mboundView
        // fields; the null includes and id tables mean every bound view is found through its
        // binding tag alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are registered, which is why onFieldChange below has nothing
        // to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the tag drops the marker mapBindings used to locate this view, so it does not
        // stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show data without waiting for a setNotification
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any older bits are replaced by 0x2 alone; 0x2 still
                // falls inside the 0x3 mask that executeBindings tests, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a set or invalidate happened that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.notification == variableId) {
            setNotification((cd.shuri.smaprtpay.client.network.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable cd.shuri.smaprtpay.client.network.Notification Notification) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own notification property that it changed; this
        // happens before the rebind request.
        notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a setNotification arriving during
        // this pass sets fresh bits and triggers another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cd.shuri.smaprtpay.client.network.Notification notification = mNotification;
        java.lang.String notificationDate = null;
        java.lang.String notificationDescription = null;

        // 0x3 covers both the notification bit and the invalidate bit. For example, right after
        // construction the mask is 0x2, 0x2 & 0x3 = 0x2, so the text is pushed even though no
        // notification was set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notification both strings stay null, and those nulls are still
                // passed to setText below.
                if (notification != null) {
                    // read notification.date
                    notificationDate = notification.getDate();
                    // read notification.description
                    notificationDescription = notification.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text setter is called only when one of the two flags was set, so a pass with an
            // empty mask leaves both views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notificationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
