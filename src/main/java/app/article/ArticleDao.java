package app.article;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Reads and writes the article table; the write methods take arguments in their own order, not the
 * SQL placeholder order.
 */
public interface ArticleDao {
    long insert(Article article);

    void updateOrders(ArticleOrder... orders);
    void updateParents(ArticlePid... orders);

    void deleteById(String articleId);
    void updateTitle(long timeMs, String articleId, String title);
    // Moves the article under the given parent and takes it out of the trash.
    void restorePid(String id, String pid);
    /**
     * The int passed as sha1 is written to the count column.
     */
    void updateContent(String articleId, String body, String summary, int sha1, long timeMs);
    // Moves the article to the trash.
    void markDeleted(String articleId);
    /**
     * Returns only non-folder articles outside the trash.
     */
    ArrayList search(String query);
    Article getById(String articleId);
    ArrayList getFoldersByPid(String folderId);
    ArrayList getByPid(String folderId);
    /**
     * Counts every row, folders and trashed ones included.
     */
    int getCount();
    Object countNotes(Continuation<? super Integer> continuation);
    Object countFolders(Continuation<? super Integer> continuation);
    Object countDeleted(Continuation<? super Integer> continuation);
    ArrayList getDeleted();
    ArrayList getRecent();
}
