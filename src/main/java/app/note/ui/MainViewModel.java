package app.note.ui;

import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evlato.note.App;

import app.article.Article;

import coroutine.CoroutineHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import repo.GetByIdSuspend;

/**
 * Holds the article open in the editor: its id, title, content, whether one is loaded, and its
 * word count. The id is also stored as "current_selected_article_id". editScrollProgress and
 * previewScrollProgress are the editor's and the preview's scroll progress.
 */
public final class MainViewModel extends ViewModel {
    public final MutableLiveData<String> selectedArticleIdLive = new MutableLiveData<>();
    public final MutableLiveData<String> articleTitleLive = new MutableLiveData<>();
    public final MutableLiveData<String> articleContentLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isArticleLoadedLive = new MutableLiveData<>(Boolean.FALSE);
    public final MutableStateFlow<Integer> wordCount = StateFlowKt.MutableStateFlow(0);
    public float editScrollProgress;
    public float previewScrollProgress;

    /**
     * Selects the article by id and loads it on IO. An id that matches no article ("" included)
     * leaves nothing open.
     */
    public final void selectArticle(String id) {
        App.AppAccess.getMmkv().encode("current_selected_article_id", id);
        set(this.selectedArticleIdLive, id);
        CoroutineHelper.launchIo(new GetByIdSuspend(id, new Continuation<Article>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                Article article = (Article) result;
                if (article == null || !id.equals(MainViewModel.this.selectedArticleIdLive.getValue())) {
                    if (article == null) {
                        clear();
                    }
                    return;
                }
                MainViewModel.this.articleTitleLive.postValue(article.title);
                MainViewModel.this.articleContentLive.postValue(article.content);
                MainViewModel.this.wordCount.setValue(article.count);
                MainViewModel.this.isArticleLoadedLive.postValue(Boolean.TRUE);
            }
        }, null));
    }

    public final void clear() {
        App.AppAccess.getMmkv().encode("current_selected_article_id", "");
        set(this.isArticleLoadedLive, Boolean.FALSE);
        set(this.selectedArticleIdLive, "");
        set(this.articleTitleLive, null);
        set(this.articleContentLive, null);
        this.wordCount.setValue(0);
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
