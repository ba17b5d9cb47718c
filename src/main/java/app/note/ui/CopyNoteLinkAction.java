/*
 * No-argument callback that puts a bracketed link to the held article on the clipboard and then
 * shows a fixed toast.
 */
package app.note.ui;

import app.article.Article;
import app.util.ToastUtils;
import common.ClipboardHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CopyNoteLinkAction extends Lambda implements Function0 {
    public final Article article;

    @Override
    public final Object invoke() {
        // An articleId of abc is copied as [[abc]].
        ClipboardHelper.copyText("[[" + this.article.articleId + "]]");
        ToastUtils.show("已复制单向链接到剪贴板");
        return Unit.INSTANCE;
    }

    public CopyNoteLinkAction(Article article) {
        super(0);
        this.article = article;
    }
}
