/*
 * Declares an empty final sqlite.SqlDatabase class that the dispatch tasks cast to.
 */
package app.notes;

public final class CursorHolder implements sqlite.SqlDatabase
{
}
