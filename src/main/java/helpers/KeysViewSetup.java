/*
 * Sets up the adapter of KeysView's symbol list. String models get one item layout, and the binder
 * writes each symbol into tvKey. A click on the item view replaces the edit text's selection with
 * that symbol, or inserts it when the selection is empty.
 */
package helpers;

import android.widget.EditText;
import android.widget.TextView;

import com.evlato.note.R;
import com.evlato.note.widget.KeysView;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The symbol row of KeysView: every String model gets recycler_keys_view, shows its symbol, and a
 * click puts the symbol in place of the selection of keysView.editText (or at its cursor).
 */
public final class KeysViewSetup implements kotlin.jvm.functions.Function2<BindingAdapter, androidx.recyclerview.widget.RecyclerView, kotlin.Unit> {
    public final KeysView keysView;

    public KeysViewSetup(KeysView keysView) {
        this.keysView = keysView;
    }

    @Override
    public final kotlin.Unit invoke(BindingAdapter adapter, androidx.recyclerview.widget.RecyclerView rv) {
        // The parameter name shows this function is used as the receiver block of BRV's setup; a
        // null adapter throws here.
        Intrinsics.checkNotNullParameter(adapter, "$this$setup");
        // Every String model maps to recycler_keys_view, whatever its position.
        adapter.typePool.put(String.class, new KeyLayout());
        adapter.onBind = new KeyBinder();
        // Only clicks on the R.id.item view reach KeyClick.
        adapter.onClick(new int[]{R.id.item}, new KeyClick(keysView));
        return Unit.INSTANCE;
    }

    public static final class KeyLayout implements kotlin.jvm.functions.Function2<Object, Integer, Integer> {
        @Override
        public final Integer invoke(Object obj, Integer obj2) {
            return Integer.valueOf(R.layout.recycler_keys_view);
        }
    }

    public static final class KeyBinder extends Lambda<Object> implements Function1<Object, Object> {
        public KeyBinder() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            // The holder's model must be a String, as the type pool only maps String.
            BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
            ((TextView) holder.findView(R.id.tvKey)).setText((String) holder.getModel());
            return Unit.INSTANCE;
        }
    }

    public static final class KeyClick extends Lambda<Object> implements Function2<Object, Object, Object> {
        public final KeysView keysView;

        public KeyClick(KeysView keysView) {
            super(2);
            this.keysView = keysView;
        }

        @Override
        public final Object invoke(Object o, Object ob) {
            BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
            EditText editText = keysView.editText;
            // A selection of -1 is clamped to 0, so the symbol then goes at the start of the text.
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            String symbol = (String) holder.getModel();
            // Min and max order the ends, so a selection dragged backwards, such as 5..2, replaces
            // 2..5; an empty selection makes this an insertion at the cursor.
            editText.getEditableText().replace(Math.min(start, end), Math.max(start, end), symbol);
            return Unit.INSTANCE;
        }
    }
}
