package app.article;

/** The id and order columns of an Article row, for updateOrders. */
public final class ArticleOrder {

    public String articleId;

    public int order;

    public ArticleOrder(String articleId, int order) {
        this.articleId = articleId;
        this.order = order;
    }

}
