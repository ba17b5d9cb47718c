/*
 * Declares an empty final class implementing sqlite.SqlOpenHelper, adding no members.
 */
package app.notes;

public final class CallbackHolder implements sqlite.SqlOpenHelper
{
}
