/*
 * Handles the MathJax switch: the negated incoming value is saved under the key that ProUI reads,
 * passed to the viewer's MathJax flag before its preload step runs, and then set on the switch.
 */
package com.evlato.note.ui.pro;

import com.evlato.note.App;
import com.evlato.widget.SwitchItemView;

import functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * A function to be called when the checked value changes.
 */
public final class MathJaxToggleListener extends Lambda<Object> implements Function1 {
    public final SwitchItemView view;

    /**
     * Example: false in gives true saved and MathJax enabled.
     */
    @Override public final Object invoke(Object obj) {boolean checked = !(boolean)obj;
        App.AppAccess.getMmkv().encode("mathjax", checked);
        App.AppAccess.getEasyMarkViewer().setUseMathJax(checked);
        App.AppAccess.getEasyMarkViewer().handlePreloadMarkdown();

        SwitchItemView view = this.view;
        view.setChecked(checked);
        return Unit.INSTANCE;
    }

    public MathJaxToggleListener(SwitchItemView view) {
        super(1);
        this.view = view;
    }
}
