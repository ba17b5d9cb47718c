/*
 * A click listener for the move dialog: each click launches a MoveFolderBindCoroutine through
 * CoroutineHelper.launchMain, passing the dialog, title view, context and list it was built with.
 * Nothing is guarded between clicks, so repeated clicks start repeated coroutines.
 */
package app.note.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coroutine.CoroutineHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MoveDialogBackClickListener implements View.OnClickListener {
    public final Context context;
    public final MoveArticleDialog owner;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    /**
     * The constructor takes the title view before the context, an order that differs from the
     * field declarations.
     */
    public MoveDialogBackClickListener(MoveArticleDialog moveArticleDialog, TextView textView, Context context, RecyclerView recyclerView) {
        this.owner = moveArticleDialog;
        this.titleView = textView;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view argument is never used.
        MoveArticleDialog moveArticleDialog = this.owner;
        TextView textView = this.titleView;
        Context context = this.context;
        RecyclerView recyclerView = this.recyclerView;
        // Only owner and context are checked; textView and recyclerView are passed on as they are.
        Intrinsics.checkNotNullParameter(moveArticleDialog, "this$0");
        // checkNotNullParameter throws a NullPointerException on null, so a null dialog or context
        // stops the click before anything launches.
        Intrinsics.checkNotNullParameter(context, "$context");
        CoroutineHelper.launchMain(new MoveFolderBindCoroutine(moveArticleDialog, textView, context, recyclerView, null));
    }
}
