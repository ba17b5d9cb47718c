/*
 * Searches articles as the user types and shows them as rows in a list. Each edit that leaves text
 * hands the query and this activity to SearchCoroutine on an IO coroutine. An empty query instead
 * clears the list's models and shows the empty state. The list is set up once in onCreate with one
 * row layout, a click action on each row's item view and a touch helper, and the keyboard opens
 * shortly after the screen starts.
 */
package com.evlato.note.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.article.Article
import com.drake.statelayout.StateLayout
import com.evlato.note.R
import com.evlato.note.ui.base.BaseUI
import com.evlato.note.ui.base.NoSwipeCallback
import coroutine.CoroutineHelper
import app.recycler.ArticleRowLayout
import searchtask.SearchCoroutine
import kotlinx.coroutines.delay
import views.ViewHelper
import java.lang.reflect.Modifier

class SearchUI : BaseUI() {

    /**
     * These fields are assigned in onCreate before any listener is attached, and reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var etSearch: EditText

    lateinit var stateLayout: StateLayout
    lateinit var rvArticle: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_search)

        etSearch = findViewById(R.id.etSearch)
        val clearBtn = findViewById<ImageView>(R.id.ivClear)
        val cancelBtn = findViewById<TextView>(R.id.tvCancel)
        stateLayout = findViewById(R.id.stateLayout)
        rvArticle = findViewById(R.id.rvArticle)

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(e: Editable?) {
                val input = etSearch.text.toString()
                // 当输入框为空时，显示最初始的界面
                if (input.isEmpty()) {
                    rvArticle.bindingAdapter.setModels(emptyList<Any>())

                    stateLayout.showEmpty()
                } else {
                    // Every change to non-empty text starts its own search with the full current
                    // input.
                    CoroutineHelper.launchIo(SearchCoroutine(input, this@SearchUI, null))
                }
            }
        })

        clearBtn.setOnClickListener {
            // Clearing goes through the text watcher, which empties the list and shows the empty
            // state.
            etSearch.setText("")
        }
        cancelBtn.setOnClickListener {
            finish()
        }

        // 初始化 RecyclerView
        rvArticle.linear()
        rvArticle.setup {
            // typePool is looked up by a model's exact class, which can never be an interface, so
            // an interface type is registered through addInterfaceType instead.
            if (Modifier.isInterface(Article::class.java.modifiers)) {
                addInterfaceType(Article::class.java, ArticleRowLayout())
            } else {
                typePool[Article::class.java] = ArticleRowLayout()
            }

            onBind = SearchItemBinder.INSTANCE

            onClick(
                intArrayOf(R.id.item),
                SearchResultClickAction(this@SearchUI)
            )

            itemTouchHelper = ItemTouchHelper(NoSwipeCallback())
        }

        // 一开始要设置 Empty 状态
        stateLayout.showEmpty()

        CoroutineHelper.launchMain {
            // This waits 100 ms so the field is in its window before the keyboard is requested.
            delay(100L)

            ViewHelper.showInputMethod(etSearch)
        }
    }
}
