package com.evlato.note.ui.about;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import app.ui.click.ActivityClickListener;
import app.ui.click.DialogButtonClickListener;
import app.ui.click.FragmentClickListener;
import app.ui.click.UnknownUpdateClickListener;
import app.ui.listener.ClickHandler;

import com.evlato.note.R;
import com.evlato.note.ui.base.BaseUI;
import com.evlato.widget.ItemView;

/**
 * 关于软件
 */
public final class AboutUI extends BaseUI{
    /**
     * The lint suppression covers the literal version and notice strings, which are set straight
     * on the TextViews instead of coming from string resources.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below; before it, findViewById returns null
        // and the setOnClickListener calls would throw.
        setContentView(R.layout.ui_about);

        /*
         * 识别组件
         */
        TextView tvAppVersion = findViewById(R.id.tvAppVersion);

        // Each id must exist in ui_about, since every view found here is used without a null
        // check.
        ItemView itemViewQQChannel = findViewById(R.id.itemViewQQChannel);
        ItemView itemViewTelegramChannel = findViewById(R.id.itemViewTelegramChannel);
        ItemView itemViewUpdateApp = findViewById(R.id.itemViewUpdateApp);
        ItemView itemViewOpenSourceLicense = findViewById(R.id.itemViewOpenSourceLicense);
        ItemView deactivateItem = findViewById(R.id.itemViewDeactivateAppAgree);

        TextView tvCopyright = findViewById(R.id.tvCopyright);

        /*
         * 设置点击事件
         */
        itemViewQQChannel.setOnClickListener(new ActivityClickListener(this, 0));
        itemViewTelegramChannel.setOnClickListener(new ClickHandler(this, 1));
        // Unlike the other rows, this listener is built without arguments and so gets no reference
        // to this activity.
        itemViewUpdateApp.setOnClickListener(new UnknownUpdateClickListener());
        itemViewOpenSourceLicense.setOnClickListener(new FragmentClickListener(this, 0));


        // 设置视图
        tvAppVersion.setText("0.29.9-预售版-release-577");
        deactivateItem.setOnClickListener(new DialogButtonClickListener(0));

        // The notice is built in code, so changing it means editing this literal; each paired "\n"
        // entry makes a blank line between sections.
        String copyright = "Copyright © 2022 Sample Author. All Rights Reserved.\n" +
                "\n" +
                "Sample Works\n" +
                "Copyright © 2021-2022 Sample Works\n" +
                "This software architecture technology is supported by Sample Works.\n" +
                "\n" +
                "Some image resources are from icons8.com. Windows 11 Fluent.\n" +
                "\n" +
                "软件部分细节参照 Jamie Example 纯纯写作\n" +
                "\n" +
                "软件部分界面设计风格参照 MIUI（来自 DialogX-MIUI Style 等）";

        tvCopyright.setText(copyright);
    }
}
