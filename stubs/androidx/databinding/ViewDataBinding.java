// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served here): the
// members the project's binding classes call. Bindings run on the main thread, after a rebind is
// posted, and once the lifecycle owner (if any) is started; LiveData fields are observed through
// the lifecycle owner.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
  private static final Map<View, ViewDataBinding> sBindings = new WeakHashMap<>();
  private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

  private final View mRoot;
  private final LiveData<?>[] mLiveData;
  private final Observer<Object>[] mObservers;
  private final Runnable mRebindRunnable = () -> {
    mPendingRebind = false;
    // This runs even when the root is detached from its window; the library's runnable waits for
    // the root to be attached before binding.
    executePendingBindings();
  };
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private boolean mInLiveDataRegisterObserver;
  private LifecycleOwner mLifecycleOwner;
  private final LifecycleEventObserver mOnStart = (source, event) -> {
    if (event == Lifecycle.Event.ON_START) {
      executePendingBindings();
    }
  };

  /** Only the type is used: no layout of the project includes another. */
  protected static class IncludedLayouts {
  }

  @SuppressWarnings("unchecked")
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
    mLiveData = new LiveData<?>[localFieldCount];
    mObservers = new Observer[localFieldCount];
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  @NonNull
  @Override
  public View getRoot() {
    return mRoot;
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      lifecycleOwner.getLifecycle().addObserver(mOnStart);
    }
    for (int i = 0; i < mLiveData.length; i++) {
      LiveData<?> liveData = mLiveData[i];
      if (liveData != null) {
        liveData.removeObserver(mObservers[i]);
        observe(i, liveData);
      }
    }
  }

  protected void requestRebind() {
    if (mLifecycleOwner != null
        && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    if (!mPendingRebind) {
      mPendingRebind = true;
      // Posted to a main-looper Handler, whereas the library, on API 16 and above, waits for the
      // next Choreographer frame.
      sMainHandler.post(mRebindRunnable);
    }
  }

  public void executePendingBindings() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    LiveData<?> old = mLiveData[localFieldId];
    if (old == observable) {
      return false;
    }
    if (old != null) {
      old.removeObserver(mObservers[localFieldId]);
    }
    mLiveData[localFieldId] = observable;
    if (observable != null) {
      observe(localFieldId, observable);
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  private void observe(int localFieldId, LiveData<?> liveData) {
    if (mObservers[localFieldId] == null) {
      mObservers[localFieldId] = value -> {
        if (!mInLiveDataRegisterObserver
            && onFieldChange(localFieldId, mLiveData[localFieldId], BR_ALL)) {
          requestRebind();
        }
      };
    }
    if (mLifecycleOwner == null) {
      return;
    }
    mInLiveDataRegisterObserver = true;
    try {
      ((LiveData<Object>) liveData).observe(mLifecycleOwner, mObservers[localFieldId]);
    } finally {
      mInLiveDataRegisterObserver = false;
    }
  }

  private static final int BR_ALL = 0;

  protected void setRootTag(View view) {
    // Kept in a static weak map; the library stores the binding as the view's R.id.dataBinding tag
    // instead.
    sBindings.put(view, this);
  }

  public static boolean safeUnbox(Boolean boxed) {
    return boxed != null && boxed;
  }

  public static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  @SuppressWarnings("unchecked")
  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    View root = inflater.inflate(layoutId, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return (T) bind(bindingComponent, root, layoutId);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Fills one slot per bound view: the root from its "layout/..._N" tag, views tagged "binding_N",
   * then views whose id is in viewsWithIds. A subtree already bound by another binding is skipped.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
      boolean isRoot) {
    if (sBindings.get(view) != null) {
      return;
    }
    Object tag = view.getTag();
    String tagText = tag instanceof String ? (String) tag : null;
    int index = -1;
    if (isRoot && tagText != null && tagText.startsWith("layout")) {
      // A root tag without a numeric suffix after its last underscore throws NumberFormatException
      // here; the library checks the suffix first and leaves such a root unmapped.
      index = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
    } else if (tagText != null && tagText.startsWith("binding_")) {
      index = Integer.parseInt(tagText.substring("binding_".length()));
    } else if (view.getId() > 0 && viewsWithIds != null) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }
}
