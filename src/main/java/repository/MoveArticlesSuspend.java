/*
 * A database task that moves many articles in one DAO call. It takes a list of ArticlePid entries
 * and passes them to updateParents as an array.
 */
package repository;

import app.article.ArticleDao;
import app.repository.ArticleTask;

import kotlin.coroutines.Continuation;

/** Moves each article into the folder its ArticlePid names. */
public final class MoveArticlesSuspend extends ArticleTask {

    public final java.util.List pids;

    public MoveArticlesSuspend(java.util.List pids, Continuation continuation, Continuation completion) {
        super(continuation, completion);
        this.pids = pids;
    }

    @Override
    public final Object run(ArticleDao articleDao) {
        // The raw list is copied into an ArticlePid array. An element of any other type makes
        // toArray throw ArrayStoreException.
        articleDao.updateParents((app.article.ArticlePid[]) this.pids.toArray(new app.article.ArticlePid[0]));
        return null;
    }

    @Override
    public final ArticleTask copy(Continuation completion) {
        // Keeps the same pids and continuation and replaces only the completion.
        return new MoveArticlesSuspend(this.pids, this.continuation, completion);
    }
}
