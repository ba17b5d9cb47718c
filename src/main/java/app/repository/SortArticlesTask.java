/*
 * A task that saves every ArticleOrder in orders through one updateOrders call and then resumes
 * its continuation with null.
 */
package app.repository;

import app.article.ArticleDao;

import kotlin.coroutines.Continuation;

/** Stores each article's order. */
public final class SortArticlesTask extends ArticleTask {

    public final java.util.List orders;

    public SortArticlesTask(java.util.List orders, Continuation continuation, Continuation completion) {
        super(continuation, completion);
        this.orders = orders;
    }

    @Override
    public final Object run(ArticleDao articleDao) {
        // Each item must be an ArticleOrder, or toArray throws ArrayStoreException. An empty list
        // passes an empty array.
        articleDao.updateOrders((app.article.ArticleOrder[]) this.orders.toArray(new app.article.ArticleOrder[0]));
        return null;
    }

    @Override
    public final ArticleTask copy(Continuation completion) {
        // Only the completion changes; orders and the waiting continuation are kept.
        return new SortArticlesTask(this.orders, this.continuation, completion);
    }
}
