package styleables;

import com.evlato.note.R;

/** R.styleable arrays under the name TitleBar uses. */
public final class StyleableArrays {
    public static final int[] TITLE_BAR = R.styleable.TitleBar;
}
