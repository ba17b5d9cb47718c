/*
 * Help screen that only shows the static ui_help layout after the base activity setup, with no
 * state or listeners.
 */
package com.evlato.note.ui.help;

import android.os.Bundle;

import com.evlato.note.R;
import com.evlato.note.ui.base.BaseUI;

/**
 * 帮助页面
 */
public final class HelpUI extends BaseUI {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_help);
    }
}
