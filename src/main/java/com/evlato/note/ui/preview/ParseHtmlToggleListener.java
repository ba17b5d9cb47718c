/*
 * Handles the HTML parsing switch: the negated incoming value is saved, its inverse becomes the
 * viewer's escape flag, the viewer's preload step runs only after that setter so it sees the new
 * flag, and the switch is set to match.
 */
package com.evlato.note.ui.preview;

import com.evlato.note.App;
import com.evlato.widget.SwitchItemView;

import functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * A function to be called when the checked value changes.
 */
public final class ParseHtmlToggleListener extends Lambda<Object> implements Function1 {
    public final SwitchItemView view;

    /**
     * Example: true in gives false saved, escaping turned on and the switch unchecked.
     */
    @Override public final Object invoke(Object obj) {boolean checked = !(boolean)obj;
        App.AppAccess.getMmkv().encode("markdown_preview_parse_html", checked);
        App.AppAccess.getEasyMarkViewer().setEscapeHtml(!checked);
        App.AppAccess.getEasyMarkViewer().handlePreloadMarkdown();

        SwitchItemView view = this.view;
        view.setChecked(checked);
        return Unit.INSTANCE;
    }

    public ParseHtmlToggleListener(SwitchItemView view) {
        super(1);
        this.view = view;
    }
}
