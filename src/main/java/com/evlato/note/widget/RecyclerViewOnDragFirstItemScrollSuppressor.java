/*
 * Ties the registration of a FirstItemScrollObserver on a RecyclerView's adapter to a lifecycle
 * owner. The constructor subscribes to the lifecycle, ON_CREATE registers the observer with
 * whatever adapter is set at that moment, and ON_DESTROY unregisters it. The adapter must already
 * be attached when ON_CREATE arrives; with no adapter, nothing is registered.
 */
package com.evlato.note.widget;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import helpers.FirstItemScrollObserver;

/**
 * 创建时向适配器注册观察者, 销毁时注销
 */
public final class RecyclerViewOnDragFirstItemScrollSuppressor implements LifecycleEventObserver {
    public final RecyclerView recyclerView;
    public final FirstItemScrollObserver adapterObserver;

    public RecyclerViewOnDragFirstItemScrollSuppressor(LifecycleOwner fragment, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.adapterObserver = new FirstItemScrollObserver(this);

        // A LifecycleRegistry replays events up to the current state, so an owner that is already
        // created delivers ON_CREATE right away.
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE: {
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    FirstItemScrollObserver adapterObserver = this.adapterObserver;
                    adapter.registerAdapterDataObserver(adapterObserver);
                }
                break;
            }
            case ON_DESTROY: {
                // The adapter is looked up again at destroy time, and the step is skipped when
                // none is set.
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.unregisterAdapterDataObserver(adapterObserver);
                }
                break;
            }
            default:
                break;
        }
    }
}
