package ca;

import com.evlato.note.R;

/** The widgets' attribute arrays (R.styleable), read by index; see res/values/attrs.xml. */
public final class Styleable {
    public static final int[] ITEM_VIEW = R.styleable.ItemView;
    public static final int[] POPUP_ITEM_VIEW = R.styleable.PopupItemView;
    public static final int[] SWITCH_ITEM_VIEW = R.styleable.SwitchItemView;
}
