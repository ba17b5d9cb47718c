/*
 * Copies each edit of the article title into the fragment's MainViewModel and starts a title
 * update coroutine. Only afterTextChanged acts.
 */
package app.note.ui;

import android.text.Editable;
import android.text.TextWatcher;

import coroutine.CoroutineHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleTitleWatcher implements TextWatcher {
    public final EditFragment owner;

    public ArticleTitleWatcher(EditFragment fragment) {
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
        MainViewModel mvm = owner.getMainViewModel();
        String title = String.valueOf(s);
        Boolean bool = mvm.isArticleLoadedLive.getValue();
        // Only an explicit FALSE blocks the update; a null loaded flag still lets the edit
        // through.
        if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
            return;
        }
        // A title equal to the stored one is skipped, so echoing the value back causes no update.
        if (Intrinsics.areEqual(mvm.articleTitleLive.getValue(), title)) {
            return;
        }
        mvm.articleTitleLive.setValue(title);
        String selectedArticleId = mvm.selectedArticleIdLive.getValue();
        if (selectedArticleId != null) {
            // Unlike the content watcher, the coroutine gets only the id and title, not the view
            // model.
            CoroutineHelper.launchMain(new TitleUpdateCoroutine(selectedArticleId, title, null));
        }
    }
}
