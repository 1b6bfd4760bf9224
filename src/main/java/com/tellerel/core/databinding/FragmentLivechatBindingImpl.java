/*
 * Binds the live chat layout: it maps the views once at construction, wires three click listeners
 * that forward to the current Proxy, and nests the included game binding so its invalidation,
 * pending state, lifecycle owner and execution follow this one. Shared state is the mDirtyFlags
 * bit mask, guarded by synchronized(this): setters and change callbacks OR bits in, and
 * executeBindings takes and clears them together. Click listeners are installed only when bit 0x4
 * is set, which invalidateAll provides, so the invalidateAll at the end of construction is what
 * wires the clicks on the first pass.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.BR;
import com.tellerel.core.fragments.live.LiveChatFragment;

public class FragmentLivechatBindingImpl extends FragmentLivechatBinding implements com.tellerel.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 6 matches the bindings array; index 0, the root, includes item_dynamic_game into
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_dynamic_game"},
            new int[] {4},
            new int[] {com.tellerel.core.R.layout.item_dynamic_game});
        sViewsWithIds = new android.util.SparseIntArray();
        // revChat has an ID but no expressions, so it is mapped by ID into slot 5.
        sViewsWithIds.put(com.tellerel.core.R.id.revChat, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentLivechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 root LinearLayout, 1 TextView, 2 tvMore, 3 tvGift, 4
        // included game binding, 5 revChat.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLivechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tellerel.core.databinding.ItemDynamicGameBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Registering the included binding routes its changes to onFieldChange as local field 0.
        setContainedBinding(this.itemGame);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGift.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tellerel.core.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.tellerel.core.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tellerel.core.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because the pass it schedules installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any earlier bits are replaced by the bit
                // that installs listeners.
                mDirtyFlags = 0x4L;
        }
        itemGame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (itemGame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.proxy is accepted; any other ID returns false so a caller can tell the variable
        // belongs elsewhere.
        if (BR.proxy == variableId) {
            setProxy((LiveChatFragment.Proxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxy(@Nullable LiveChatFragment.Proxy Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            // Sets bit 0x2, but executeBindings never tests it; clicks read mProxy when they
            // happen, so a new proxy takes effect on the next click either way.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.proxy);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        itemGame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemGame((com.tellerel.core.databinding.ItemDynamicGameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemGame(com.tellerel.core.databinding.ItemDynamicGameBinding ItemGame, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding sets bit 0x1; any other
        // property ID returns false.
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
        // Copying and clearing under the lock means a bit set during this pass is kept for the
        // next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveChatFragment.Proxy proxy = mProxy;
        // Example: construction leaves 0x4, so the first pass installs the listeners; a later
        // setProxy leaves only 0x2, so this block is skipped and the listeners stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.tvGift.setOnClickListener(mCallback3);
            this.tvMore.setOnClickListener(mCallback2);
        }
        // The included binding runs on every pass, whatever the flags.
        executeBindingsOn(itemGame);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The proxy is read once per click; if it is null, all three cases do nothing.
        LiveChatFragment.Proxy proxy = mProxy;
        // proxy != null
        boolean proxyJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                proxyJavaLangObjectNull = (proxy) != (null);
                if (proxyJavaLangObjectNull) {
                    proxy.senMsg();
                }
                break;
            }
            case 2: {
                proxyJavaLangObjectNull = (proxy) != (null);
                if (proxyJavaLangObjectNull) {
                    proxy.sendGongNeng();
                }
                break;
            }
            case 3: {
                proxyJavaLangObjectNull = (proxy) != (null);
                if (proxyJavaLangObjectNull) {
                    proxy.sendGift();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Listeners
    private final com.tellerel.core.generated.callback.OnClickListener mCallback3; // proxy sendGift(), getProxy
    private final com.tellerel.core.generated.callback.OnClickListener mCallback1; // proxy senMsg(), getProxy
    private final com.tellerel.core.generated.callback.OnClickListener mCallback2; // proxy sendGongNeng(), getProxy
    /* flag mapping
        flag 0 (0x1L): itemGame
        flag 1 (0x2L): proxy
        flag 2 (0x4L): null
    flag mapping end*/
}
