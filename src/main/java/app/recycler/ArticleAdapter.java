package app.recycler;

import android.view.View;

import java.util.List;

import recycler.SelectableAdapter;

/** The article list's BRV adapter, as its drag callback reads it. */
public class ArticleAdapter extends SelectableAdapter {

    /** Check mode is on: rows don't drag then. */
    public boolean getLocked() {
        return getToggleMode();
    }

    public List<Object> getArticles() {
        return getModels();
    }

    public static class ViewHolder extends adapter.BoundAdapter.Holder {
        public ViewHolder(View itemView, com.drake.brv.BindingAdapter adapter) {
            super(itemView, adapter);
        }
    }
}
