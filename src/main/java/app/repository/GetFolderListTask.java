package app.repository;

import app.article.ArticleDao;

import kotlin.coroutines.Continuation;

/** = repo.GetFolderListSuspend: the folders in this folder. */
public final class GetFolderListTask extends ArticleTask {

    public final String pid;

    public GetFolderListTask(String pid, Continuation continuation, Continuation completion) {
        super(continuation, completion);
        this.pid = pid;
    }

    @Override
    public final Object run(ArticleDao articleDao) {
        return articleDao.getFoldersByPid(this.pid == null ? "" : this.pid);
    }

    @Override
    public final ArticleTask copy(Continuation completion) {
        return new GetFolderListTask(this.pid, this.continuation, completion);
    }
}
