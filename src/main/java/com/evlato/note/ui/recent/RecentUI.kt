/*
 * Lists recently edited articles. The RecyclerView gets a linear layout, a row layout for Article,
 * a shared binder, a touch helper with a no-swipe callback and an open action on each row's item
 * view. An IO coroutine then turns the callback-style GetRecentlyEditedSuspend task into a suspend
 * call. It switches to the main thread to show either the empty state or the list.
 */
package com.evlato.note.ui.recent

import android.os.Bundle
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.statelayout.StateLayout
import com.evlato.note.R
import com.evlato.note.ui.base.BaseUI
import com.evlato.note.ui.base.NoSwipeCallback
import app.article.Article
import repo.GetRecentlyEditedSuspend
import app.recycler.ArticleRowLayout
import java.lang.reflect.Modifier
import kotlin.coroutines.suspendCoroutine

import coroutine.CoroutineHelper

class RecentUI : BaseUI() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ui_recent)

        val rvArticle: RecyclerView = findViewById(R.id.rvArticle)
        val stateLayout: StateLayout = findViewById(R.id.stateLayout)

        // Layout manager with all default arguments (mask 15)
        rvArticle.linear()
        rvArticle.setup {
            // Register the item layout for the Article model type
            if (Modifier.isInterface(Article::class.java.modifiers)) {
                addInterfaceType(Article::class.java, ArticleRowLayout())
            } else {
                typePool[Article::class.java] = ArticleRowLayout()
            }
            onBind = RecentItemBinder.INSTANCE
            setItemTouchHelper(ItemTouchHelper(NoSwipeCallback()))
            onClick(intArrayOf(R.id.item), RecentOpenArticleAction(this@RecentUI))
        }

        CoroutineHelper.launchIo {
            // suspendCoroutine waits until the task resumes the continuation with the list. If the
            // task never resumes it, the UI below is never updated.
            val list = suspendCoroutine<List<Article>> { continuation ->
                CoroutineHelper.launchIo(GetRecentlyEditedSuspend(continuation, null))
            }
            CoroutineHelper.launchMain(this) {
                // An empty list only switches the state layout, and the adapter's models are left
                // as they were.
                if (list.isEmpty()) {
                    stateLayout.showEmpty()
                } else {
                    rvArticle.bindingAdapter.setModels(list)
                    stateLayout.showContent()
                }
            }
        }
    }
}
