/*
 * Saves new content for an article together with derived fields: a preview built from the first
 * 100 characters, a count of non-whitespace characters, and the current time, all written by one
 * updateContent call. Unlike the other repo lambdas, it captures no result continuation, so
 * callers get nothing back. create copies id and content into a new instance for the supplied
 * completion.
 */
package repo;

import app.article.ArticleDao;

import com.evlato.note.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.evlato.note.data.repo.ArticleRepo$updateContentById$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class UpdateContentSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String id;

    public final String content;

    public UpdateContentSuspend(String id, String content, Continuation<? super UpdateContentSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.id = id;
        this.content = content;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateContentSuspend(this.id, this.content, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateContentSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArticleDao articleDao = App.companion.getAppDatabase().articleDao();
        // Summary: the first 100 characters of the content
        String summary = content.length() > 100 ? content.substring(0, 100) + "..." : content;
        // Skip leading whitespace of the summary
        int length = summary.length();
        int start = 0;
        CharSequence trimmed;
        while (true) {
            if (start >= length) {
                trimmed = "";
                break;
            }
            // Uses Kotlin's isWhitespace, so tabs, newlines and other Unicode whitespace are
            // skipped as well as spaces; a summary made only of whitespace becomes empty.
            if (!kotlin.text.CharsKt.isWhitespace(summary.charAt(start))) {
                trimmed = summary.subSequence(start, summary.length());
                break;
            }
            start++;
        }
        // After trimming, every ideographic space (U+3000) is removed and each newline becomes a
        // space, so "a\nb" previews as "a b".
        String preview = trimmed.toString().replace("\u3000", "").replace("\n", " ");
        // Number of characters in the content that are not whitespace
        Character[] whitespace = {' ', '\t', '\n', '\r', '\u3000'};
        int charCount = 0;
        // Counts over the full content, not the truncated summary. Example: "ab c\n" gives 3.
        for (int i = 0; i < content.length(); i++) {
            if (!kotlin.collections.ArraysKt.contains(whitespace, content.charAt(i))) {
                charCount++;
            }
        }
        // The timestamp is taken at the moment of this write, in milliseconds.
        articleDao.updateContent(id, content, preview, charCount, System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}
