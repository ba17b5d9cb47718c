package app.shell;

/** The line separator of utilcodex's ShellUtils, which keeps it private. */
public final class ShellUtils {
    public static final String LINE_SEP = System.getProperty("line.separator");
}
