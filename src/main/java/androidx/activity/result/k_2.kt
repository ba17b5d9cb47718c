package androidx.activity.result

import adapter.ItemAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** R8-merged statics. BRV's RecyclerUtils: O = linear, W = setup, V = models setter, B = bindingAdapter. */
class k_2 {
    companion object {
        /** linear(): mask bit 0 set keeps the default VERTICAL, clear gives HORIZONTAL. */
        @JvmStatic
        fun O(rv: RecyclerView, mask: Int): RecyclerView {
            val orientation = if (mask and 1 != 0) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
            rv.layoutManager = LinearLayoutManager(rv.context, orientation, false)
            return rv
        }

        @JvmStatic
        fun W(rv: RecyclerView, block: ItemAdapter.(RecyclerView) -> Unit): ItemAdapter {
            val adapter = ItemAdapter()
            adapter.block(rv)
            rv.adapter = adapter
            return adapter
        }

        @JvmStatic
        fun V(rv: RecyclerView, models: List<Any?>?) {
            B(rv).setModels(models)
        }

        @JvmStatic
        fun B(rv: RecyclerView): ItemAdapter =
            rv.adapter as? ItemAdapter ?: throw NullPointerException("RecyclerView without BindingAdapter")
    }
}
