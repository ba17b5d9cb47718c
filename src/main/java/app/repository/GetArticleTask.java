package app.repository;

import app.article.ArticleDao;

import kotlin.coroutines.Continuation;

/** = repo.GetByIdSuspend: the article with this id, or null. */
public final class GetArticleTask extends ArticleTask {

    public final String id;

    public GetArticleTask(String id, Continuation continuation, Continuation completion) {
        super(continuation, completion);
        this.id = id;
    }

    @Override
    public final Object run(ArticleDao articleDao) {
        return articleDao.getById(this.id);
    }

    @Override
    public final ArticleTask copy(Continuation completion) {
        return new GetArticleTask(this.id, this.continuation, completion);
    }
}
