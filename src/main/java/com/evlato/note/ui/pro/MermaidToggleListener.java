/*
 * Handles the Mermaid switch: the negated incoming value is saved under the key that ProUI reads,
 * passed to the viewer's Mermaid flag before its preload step runs, and then set on the switch.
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
public final class MermaidToggleListener extends Lambda<Object> implements Function1 {
    public final SwitchItemView view;

    /**
     * Example: true in gives false saved and Mermaid disabled.
     */
    @Override public final Object invoke(Object obj) {boolean checked = !(boolean)obj;
        App.AppAccess.getMmkv().encode("mermaid", checked);
        App.AppAccess.getEasyMarkViewer().setUseMermaid(checked);
        App.AppAccess.getEasyMarkViewer().handlePreloadMarkdown();

        SwitchItemView view = this.view;
        view.setChecked(checked);
        return Unit.INSTANCE;
    }

    public MermaidToggleListener(SwitchItemView view) {
        super(1);
        this.view = view;
    }
}
