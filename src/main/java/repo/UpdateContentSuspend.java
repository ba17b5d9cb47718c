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

/**
 * Writes content with a derived preview, character count and current time; no result continuation
 * exists, so nothing is passed back.
 */
@DebugMetadata(c = "com.evlato.note.data.repo.ArticleRepo$updateContentById$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class UpdateContentSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String id;

    public final String content;

    public UpdateContentSuspend(String str, String str2, Continuation<? super UpdateContentSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.id = str;
        this.content = str2;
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
        App.AppAccess appAccess = App.companion;
        ArticleDao articleDao = appAccess.getAppDatabase().articleDao();
        String str = this.id;
        String str2 = this.content;
        // Summary: the first 100 characters of the content
        String summary = str2.length() > 100 ? str2.substring(0, 100) + "..." : str2;
        // Skip leading whitespace of the summary
        int length = summary.length();
        int start = 0;
        CharSequence trimmed;
        while (true) {
            // When every character is skipped, including an empty summary, trimmed ends as an
            // empty string.
            if (start >= length) {
                trimmed = "";
                break;
            }
            if (!kotlin.text.CharsKt.isWhitespace(summary.charAt(start))) {
                trimmed = summary.subSequence(start, summary.length());
                break;
            }
            start++;
        }
        String preview = trimmed.toString().replace("\u3000", "").replace("\n", " ");
        // Number of characters in the content that are not whitespace
        Character[] whitespace = {' ', '\t', '\n', '\r', '\u3000'};
        int charCount = 0;
        // Counts over the full content, not the truncated summary, so text past 100 characters
        // still counts.
        for (int i = 0; i < str2.length(); i++) {
            if (!kotlin.collections.ArraysKt.contains(whitespace, str2.charAt(i))) {
                charCount++;
            }
        }
        articleDao.updateContent(str, str2, preview, charCount, System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}
