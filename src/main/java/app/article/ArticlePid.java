package app.article;

/** The id and pid columns of an Article row, for updateParents. */
public final class ArticlePid {

    public String articleId;

    public String parentId;

    public ArticlePid(String articleId, String parentId) {
        this.articleId = articleId;
        this.parentId = parentId;
    }

}
