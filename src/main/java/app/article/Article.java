package app.article;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of the Article table: a note, or a folder when folder is true. synced (checked in the
 * multi-select list) and archived (the opened note in the list) are not stored.
 */
public final class Article {

    public String articleId;

    public String parentId;

    public boolean folder;

    public String title;

    public String content;

    public String summary;

    public int order;

    public int count;

    public long updateTime;

    public long createTime;

    public boolean deleted;

    public boolean synced;

    public boolean archived;

    /** Every field at its default: a new id, empty texts, both times now. */
    public Article() {
        this.articleId = UUID.randomUUID().toString();
        this.parentId = "";
        this.title = "";
        this.content = "";
        this.summary = "";
        long now = System.currentTimeMillis();
        this.updateTime = now;
        this.createTime = now;
    }

    /**
     * Default-arguments form: a set bit in mask keeps the default of that parameter (bit 1 parentId,
     * bit 2 folder, bit 3 title, bit 6 order).
     */
    public Article(String title, boolean folder, String parentId, DefaultConstructorMarker marker, int order, int mask) {
        this();
        if ((mask & 2) == 0) {
            this.parentId = parentId;
        }
        if ((mask & 4) == 0) {
            this.folder = folder;
        }
        if ((mask & 8) == 0) {
            this.title = title;
        }
        if ((mask & 64) == 0) {
            this.order = order;
        }
    }

    public final void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

}
