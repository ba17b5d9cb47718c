package adapter;

import android.view.View;

import app.recycler.ArticleAdapter;

/** BRV's BindingAdapter under the name the row actions use for its holder. */
public class BoundAdapter extends ArticleAdapter {

    public static class Holder extends recycler.BindingAdapter.BindingViewHolder {
        public Holder(View itemView, com.drake.brv.BindingAdapter adapter) {
            super(itemView, adapter);
        }
    }
}
