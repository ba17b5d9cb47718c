package app.repository;

import app.article.ArticleDao;

import kotlin.coroutines.Continuation;

/** = repo.DeleteSuspend: moves the article to the recycle bin. */
public final class DeleteArticleTask extends ArticleTask {

    public final String id;

    public DeleteArticleTask(String id, Continuation continuation, Continuation completion) {
        super(continuation, completion);
        this.id = id;
    }

    @Override
    public final Object run(ArticleDao articleDao) {
        articleDao.markDeleted(this.id);
        return null;
    }

    @Override
    public final ArticleTask copy(Continuation completion) {
        return new DeleteArticleTask(this.id, this.continuation, completion);
    }
}
