/*
 * Declares an empty final class implementing sqlite.SqlStatement, with no members.
 */
package app.notes;

public final class ResultHolder implements sqlite.SqlStatement
{
}
