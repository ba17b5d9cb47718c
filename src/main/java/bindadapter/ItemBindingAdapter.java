package bindadapter;

import java.util.Map;

import adapter.BoundAdapter;
import kotlin.jvm.functions.Function2;

/** BRV's BindingAdapter under the name the move dialog's folder list uses. */
public class ItemBindingAdapter extends BoundAdapter {
    /** typePool. */
    public final Map<Class<?>, Function2<Object, Integer, Integer>> typeLayouts = typePool;

    /** setAnimation(AnimationType). */
    public void setMode(int animationType) {
        setAnimation(animationType);
    }
}
