// Stand-in for the androidx.databinding runtime (not served): the base of the app's generated
// bindings. Views are found through the tags the data-binding layouts carry ("layout/<name>_0" on
// the root, "binding_<n>" on bound views) and the ids in sViewsWithIds; bindings run on the main
// thread after a change; LiveData fields are observed with the lifecycle owner.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final LiveData<?>[] mLiveDataFields;
    private final Observer<?>[] mLiveDataObservers;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveDataFields = new LiveData<?>[localFieldCount];
        mLiveDataObservers = new Observer<?>[localFieldCount];
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Nothing here listens for property changes; the generated setters call it all the same. */
    public void notifyPropertyChanged(int fieldId) {
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData read by the layout is observed only while an owner is set. */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        for (int i = 0; i < mLiveDataFields.length; i++) {
            if (mLiveDataFields[i] != null) {
                observe(i, null);
            }
        }
        mLifecycleOwner = lifecycleOwner;
        for (int i = 0; i < mLiveDataFields.length; i++) {
            if (mLiveDataFields[i] != null) {
                observe(i, lifecycleOwner);
            }
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** Runs the pending bindings now, on the calling (main) thread. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one pass of executeBindings on the main thread. */
    protected void requestRebind() {
        // This posts even while the lifecycle owner is below STARTED; the library holds the rebind
        // until the owner starts.
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        UI_HANDLER.post(mRebindRunnable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        if (mLiveDataFields[localFieldId] == observable) {
            return false;
        }
        if (mLiveDataFields[localFieldId] != null) {
            observe(localFieldId, null);
        }
        mLiveDataFields[localFieldId] = observable;
        if (observable != null) {
            observe(localFieldId, mLifecycleOwner);
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void observe(int localFieldId, @Nullable LifecycleOwner owner) {
        LiveData liveData = mLiveDataFields[localFieldId];
        Observer observer = mLiveDataObservers[localFieldId];
        if (owner == null) {
            if (observer != null) {
                liveData.removeObserver(observer);
                mLiveDataObservers[localFieldId] = null;
            }
            return;
        }
        Observer created = value -> {
            if (onFieldChange(localFieldId, liveData, 0)) {
                requestRebind();
            }
        };
        mLiveDataObservers[localFieldId] = created;
        liveData.observe(owner, created);
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    /** Slot n of the result holds the view tagged binding_n, or the view whose id maps to n. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // The includes argument is ignored, so nothing is bound into included layouts, unlike the
        // library.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        boolean isBound = false;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            String tagString = (String) tag;
            // A root tag without a numeric suffix throws NumberFormatException here; the library
            // checks the suffix and skips such a tag.
            int index = Integer.parseInt(tagString.substring(tagString.lastIndexOf('_') + 1));
            bindings[index] = view;
            isBound = true;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            int index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
            bindings[index] = view;
            isBound = true;
        }
        if (!isBound && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** Included layouts per slot; no layout here includes another, so none is ever filled. */
    public static class IncludedLayouts {
    }
}
