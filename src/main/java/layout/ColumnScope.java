package layout;

/** androidx.compose.foundation.layout.ColumnScope under another name; w.m_2 holds the real one. */
public class ColumnScope {
}
