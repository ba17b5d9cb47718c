package adapter;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.Map;

import bindadapter.ItemBindingAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import recycler.SelectableAdapter;

/** BRV's BindingAdapter as RecyclerView setup (androidx.activity.result.k_2.W) makes it; every other adapter name is a supertype of it. */
public class ItemAdapter extends ItemBindingAdapter {
    /** typePool. */
    public final Map<Class<?>, Function2<Object, Integer, Integer>> typeMap = typePool;

    @Override
    protected com.drake.brv.BindingAdapter.BindingViewHolder createHolder(View itemView, int viewType) {
        return new SelectableAdapter.ItemHolder(itemView, this, viewType);
    }

    public Function1 getOnBindBlock() {
        return onBind;
    }

    public void setOnBindBlock(Function1 block) {
        onBind = block;
    }

    public void setTouchHelper(ItemTouchHelper helper) {
        setItemTouchHelper(helper);
    }

    public static class ItemHolder extends app.recycler.ArticleAdapter.ViewHolder {
        public ItemHolder(View itemView, com.drake.brv.BindingAdapter adapter) {
            super(itemView, adapter);
        }
    }
}
