package adapter;

import java.util.List;

import com.drake.brv.BindingAdapter;

/** BRV's models setter under the name the move dialog's folder list uses. */
public final class FolderAdapter {

    public static void submit(BindingAdapter adapter, List<?> models) {
        adapter.setModels(models);
    }
}
