package adapter;

import java.util.List;

import com.drake.brv.BindingAdapter;

/** BRV's models setter under the name the search screen uses. */
public final class ModelAdapter {

    public static void setModels(BindingAdapter adapter, List<Object> models) {
        adapter.setModels(models);
    }
}
