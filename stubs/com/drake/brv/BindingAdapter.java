// Stand-in for BRV's BindingAdapter (com.github.liangjingkanji:BRV, not on Maven Central): typed layouts, bind and click hooks, models, headers, check mode, item touch.
package com.drake.brv;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.animation.AlphaItemAnimation;
import com.drake.brv.animation.ItemAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class BindingAdapter extends RecyclerView.Adapter<BindingAdapter.BindingViewHolder> {

    /** Model class to (model, position) -> layout id; the layout id is the view type. */
    public final Map<Class<?>, Function2<Object, Integer, Integer>> typePool = new HashMap<>();
    private final Map<Class<?>, Function2<Object, Integer, Integer>> interfacePool = new LinkedHashMap<>();
    private final Map<Integer, Function2> clickListeners = new HashMap<>();
    private final ArrayList<Object> models = new ArrayList<>();
    public final ArrayList<Object> headers = new ArrayList<>();
    public final List<Integer> checkedPosition = new ArrayList<>();

    /** Runs on every bind with the holder. */
    public Function1 onBind;
    /** (position, checked, allChecked), after setChecked changed a row. */
    public Function3 onChecked;
    /** (position, toggleMode, end), run for each row when check mode turns on or off. */
    public Function3 onToggle;
    /** Entry animation of rows not shown before; null for none. */
    public ItemAnimation itemAnimation;

    private boolean toggleMode;
    private ItemTouchHelper itemTouchHelper;
    private RecyclerView rv;
    private int lastPosition = -1;

    /** Check mode is on. */
    public boolean getToggleMode() {
        return toggleMode;
    }

    public void setToggleMode(boolean toggleMode) {
        // Only the flag is stored here, with no onToggle call, unlike BRV, whose toggle-mode
        // setter runs onToggle for each row when the mode changes.
        this.toggleMode = toggleMode;
    }

    public void addInterfaceType(Class<?> type, Function2<Object, Integer, Integer> layout) {
        interfacePool.put(type, layout);
    }

    /** Clicks on the views with these ids run block(holder, viewId). */
    public void onClick(int[] ids, Function2 block) {
        for (int id : ids) {
            clickListeners.put(id, block);
        }
    }

    public ItemTouchHelper getItemTouchHelper() {
        return itemTouchHelper;
    }

    public void setItemTouchHelper(ItemTouchHelper helper) {
        if (itemTouchHelper != null && itemTouchHelper != helper) {
            itemTouchHelper.attachToRecyclerView(null);
        }
        itemTouchHelper = helper;
        if (helper != null && rv != null) {
            helper.attachToRecyclerView(rv);
        }
    }

    /** AnimationType as an int: 1 ALPHA, 2 SCALE, 3 SLIDE_BOTTOM, 4 SLIDE_LEFT, 5 SLIDE_RIGHT. */
    public void setAnimation(int animationType) {
        if (animationType <= 1) {
            itemAnimation = new AlphaItemAnimation();
            return;
        }
        itemAnimation = view -> {
            AnimatorSet set = new AnimatorSet();
            if (animationType == 2) {
                set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f));
            } else if (animationType == 3) {
                set.play(ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0f));
            } else {
                float width = view.getRootView().getWidth();
                set.play(ObjectAnimator.ofFloat(view, "translationX", animationType == 4 ? -width : width, 0f));
            }
            set.setDuration(300L);
            set.start();
        };
    }

    public List<Object> getModels() {
        return models;
    }

    /** The one list behind the models; drag reorders it in place. */
    public ArrayList<Object> getMutable() {
        return models;
    }

    public void setModels(List<?> list) {
        if (list != models) {
            models.clear();
            if (list != null) {
                models.addAll(list);
            }
        }
        checkedPosition.clear();
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public Object getModel(int position) {
        int headerCount = headers.size();
        return position < headerCount ? headers.get(position) : models.get(position - headerCount);
    }

    public void setChecked(int position, boolean checked) {
        Integer boxed = position;
        if (checkedPosition.contains(boxed) == checked) {
            return;
        }
        Function3 block = onChecked;
        if (block == null) {
            return;
        }
        if (checked) {
            checkedPosition.add(boxed);
        } else {
            checkedPosition.remove(boxed);
        }
        block.invoke(position, checked, checkedPosition.size() == getItemCount());
    }

    public ArrayList<Object> getCheckedModels() {
        ArrayList<Object> list = new ArrayList<>();
        for (Integer position : checkedPosition) {
            list.add(getModel(position));
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return headers.size() + models.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object model = getModel(position);
        Class<?> type = model.getClass();
        Function2<Object, Integer, Integer> layout = typePool.get(type);
        if (layout == null) {
            for (Map.Entry<Class<?>, Function2<Object, Integer, Integer>> entry : interfacePool.entrySet()) {
                if (entry.getKey().isAssignableFrom(type)) {
                    layout = entry.getValue();
                    break;
                }
            }
        }
        if (layout == null) {
            throw new IllegalStateException("please add item model type : " + type.getName());
        }
        return layout.invoke(model, position);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        BindingViewHolder holder = new BindingViewHolder(itemView, this);
        for (Map.Entry<Integer, Function2> entry : clickListeners.entrySet()) {
            View view = itemView.findViewById(entry.getKey());
            if (view != null) {
                Function2 block = entry.getValue();
                view.setOnClickListener(v -> block.invoke(holder, v.getId()));
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Only the model is stored and onBind is run here, with no data-binding step, unlike BRV,
        // which also sets the model as a variable on the row's ViewDataBinding.
        holder.model = getModel(position);
        Function1 block = onBind;
        if (block != null) {
            block.invoke(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        rv = recyclerView;
        if (itemTouchHelper != null) {
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onViewAttachedToWindow(BindingViewHolder holder) {
        int position = holder.getLayoutPosition();
        if (itemAnimation != null && lastPosition < position) {
            itemAnimation.onItemEnterAnimation(holder.itemView);
            lastPosition = position;
        }
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final BindingAdapter adapter;
        Object model;

        public BindingViewHolder(View itemView, BindingAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
        }

        public Object getModel() {
            return model;
        }

        public View findView(int id) {
            return itemView.findViewById(id);
        }

        public int getModelPosition() {
            return getLayoutPosition() - adapter.getHeaderCount();
        }
    }
}
