/*
 * Coroutine body that selects a page by id and requests a scroll to it. Each invoke builds a fresh
 * instance bound to the same fragment, stores the second argument as the page id, and runs the
 * body at once. It repeats the non-toggle article-tap steps of ArticleItemClickHandler: select in
 * the main view model, then post "request_scroll_to_page".
 */
package app.note.ui;

import app.channel.EventChannels;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.evlato.note.ui.main.DocumentFragment$onViewCreated$15", f = "DocumentFragment.kt", l = {}, m = "invokeSuspend")
public final class ScrollToPageCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke before invokeSuspend reads it; a fresh instance starts with it null.
    public String pageId;
    public final DocumentFragment fragment;

    public ScrollToPageCoroutine(DocumentFragment fragment, Continuation<? super ScrollToPageCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $this$launch) {
        ResultKt.throwOnFailure($this$launch);
        String id = this.pageId;
        DocumentFragment documentFragment = this.fragment;
        documentFragment.getMainViewModel().selectArticle(id);
        EventChannels.postEvent(1, "request_scroll_to_page");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ScrollToPageCoroutine scrollToPageCoroutine = new ScrollToPageCoroutine(this.fragment, (Continuation) p2);
        // The second argument must be a String, otherwise the cast throws; the first argument is
        // ignored.
        scrollToPageCoroutine.pageId = (String) p1;
        return scrollToPageCoroutine.invokeSuspend(Unit.INSTANCE);
    }
}
