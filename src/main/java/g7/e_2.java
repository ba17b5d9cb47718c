package g7;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.drake.brv.BindingAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** BRV's BindingAdapter under its R8 name, with the members the decompiled code reads and writes. */
public class e_2 extends BindingAdapter {
    /** toggleMode: check mode on. */
    public boolean z;
    /** The onToggle block (position, toggleMode, end), as ItemAdapter sets it. */
    public Function3 onItemChanged;
    /** The onChecked block (position, checked, allChecked), as ItemAdapter sets it. */
    public Function3 onSelectionChanged;
    /** onBind. */
    public Function1 g;
    /** onToggle: hands each call on to onItemChanged. */
    public final Function3<Object, Object, Object, Object> j = new Function3<Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object position, Object toggleMode, Object end) {
            return onItemChanged == null ? Unit.INSTANCE : onItemChanged.invoke(position, toggleMode, end);
        }
    };
    /** checkedPosition. */
    public final List<Integer> A = checkedPosition;
    /** typePool. */
    public final Map<Class<?>, Function2<Object, Integer, Integer>> l = typePool;
    /** models. */
    public final List<Object> x = getMutable();
    /** headers. */
    public final ArrayList<Object> v = headers;
    /** The adapter's data observable. */
    public final b_2 a = new b_2();

    @Override
    protected Function1 bindBlock() {
        return g != null ? g : onBind;
    }

    @Override
    protected Function3 checkedBlock() {
        return onSelectionChanged != null ? onSelectionChanged : onChecked;
    }

    public boolean getToggleMode() {
        return z;
    }

    public void j(Class<?> type, Function2<Object, Integer, Integer> layout) {
        addInterfaceType(type, layout);
    }

    public void t(int position, boolean checked) {
        setChecked(position, checked);
    }

    public ArrayList l() {
        return new ArrayList<>(getCheckedModels());
    }

    public void x(List<?> models) {
        setModels(models);
    }

    public static void v(e_2 adapter, List<?> models) {
        adapter.setModels(models);
    }

    public int a() {
        return getItemCount();
    }

    public void r(int[] ids, Function2 block) {
        onClick(ids, block);
    }

    public void w(ItemTouchHelper helper) {
        setItemTouchHelper(helper);
    }

    public void s(int animationType) {
        setAnimation(animationType);
    }

    public final class b_2 {
        public void b() {
            notifyDataSetChanged();
        }

        public void d(Object payload, int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    /** BindingViewHolder. */
    public static class a_2 extends BindingAdapter.BindingViewHolder {
        public a_2(View itemView, BindingAdapter adapter) {
            super(itemView, adapter);
        }

        public Object w() {
            return getModel();
        }

        public View u(int id) {
            return findView(id);
        }

        public int v() {
            return getModelPosition();
        }
    }
}
