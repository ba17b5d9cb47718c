package recycler;

import android.view.View;

/** BRV's BindingAdapter (g7.e_2) under the name the restore screen uses. */
public class BindingAdapter extends g7.e_2 {

    public static class BindingViewHolder extends g7.e_2.a_2 {
        public BindingViewHolder(View itemView, com.drake.brv.BindingAdapter adapter) {
            super(itemView, adapter);
        }
    }
}
