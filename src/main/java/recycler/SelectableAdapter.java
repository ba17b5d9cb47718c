package recycler;

import android.view.View;

import java.util.List;

/** BRV's BindingAdapter under the name the article list's bind, click and check handlers use. */
public class SelectableAdapter extends BindingAdapter {
    /** models. */
    public final List<Object> items = getMutable();
    public final SelectableAdapter recyclerAdapter = this;

    public void setItemChecked(int position, boolean checked) {
        setChecked(position, checked);
    }

    public Object getItem(int position) {
        return getModel(position);
    }

    public final void notifyItemChanged(Object payload, int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    /** The holder every BRV list creates. */
    public static class ItemHolder extends adapter.ItemAdapter.ItemHolder {
        public final int viewType;

        public ItemHolder(View itemView, com.drake.brv.BindingAdapter adapter, int viewType) {
            super(itemView, adapter);
            this.viewType = viewType;
        }

        public Object getItem() {
            return getModel();
        }

        public View findViewById(int id) {
            return findView(id);
        }
    }
}
