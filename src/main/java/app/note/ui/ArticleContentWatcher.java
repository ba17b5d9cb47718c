package app.note.ui;

import android.text.Editable;
import android.text.TextWatcher;

import coroutine.CoroutineHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the edited text into articleTitle and saves it for the selected article.
 */
public final class ArticleContentWatcher implements TextWatcher {
    public final EditFragment owner;

    public ArticleContentWatcher(EditFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        EditFragment owner = this.owner;
        int defaultPosition = EditFragment.DEFAULT_POSITION;
        MainViewModel mvm = owner.getTitleViewModel();
        String title = String.valueOf(s);
        Boolean bool = mvm.isArticleLoaded.getValue();
        // Only an explicit FALSE stops the update. A null loaded flag still lets the edit through.
        if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
            return;
        }
        // Text equal to the stored title is ignored, so setting the same value again launches no
        // save.
        if (Intrinsics.areEqual(mvm.articleTitle.getValue(), title)) {
            return;
        }
        mvm.articleTitle.setValue(title);
        String selectedArticleId = mvm.selectedArticleId.getValue();
        // With no selected article, the title is kept in memory only.
        if (selectedArticleId != null) {
            CoroutineHelper.launchMain(new TitleUpdateCoroutine(selectedArticleId, title, null));
        }
    }
}
