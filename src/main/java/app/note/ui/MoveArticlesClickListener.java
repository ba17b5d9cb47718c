package app.note.ui;

import android.view.View;

import coroutine.CoroutineHelper;

import java.util.List;

import com.kongzue.dialogx.dialogs.BottomDialog;

/**
 * Every click starts a new MoveArticlesCoroutine with the same list reference, dialog and
 * callback. Repeated clicks therefore start repeated actions.
 */
public final class MoveArticlesClickListener implements View.OnClickListener {

    public final MoveArticleDialog owner;

    public final List articles;

    public final BottomDialog dialog;

    public final kotlin.jvm.functions.Function0 onDismiss;

    public MoveArticlesClickListener(MoveArticleDialog owner, List articles, BottomDialog dialog,
            kotlin.jvm.functions.Function0 onDismiss) {
        this.owner = owner;
        this.articles = articles;
        this.dialog = dialog;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onClick(View view) {
        CoroutineHelper.launchMain(new MoveArticlesCoroutine(owner, articles, dialog, onDismiss, null));
    }
}
