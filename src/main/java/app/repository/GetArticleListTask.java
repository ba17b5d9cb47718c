package app.repository;

import app.article.ArticleDao;

import kotlin.coroutines.Continuation;

/** = repo.GetListByPidSuspend: the rows of this folder. */
public final class GetArticleListTask extends ArticleTask {

    public final String pid;

    public GetArticleListTask(String pid, Continuation continuation, Continuation completion) {
        super(continuation, completion);
        this.pid = pid;
    }

    @Override
    public final Object run(ArticleDao articleDao) {
        return articleDao.getByPid(this.pid);
    }

    @Override
    public final ArticleTask copy(Continuation completion) {
        return new GetArticleListTask(this.pid, this.continuation, completion);
    }
}
