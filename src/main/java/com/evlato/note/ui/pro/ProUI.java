/*
 * Sets up the Pro screen. It inflates the layout, forces the Pro state switch on and routes its
 * changes to ConfirmDialogHandler. It fills a ComposeView through SetContentLambda, AppTheme,
 * ProComposeContent and ProContent. It restores the MathJax and Mermaid switches from the MMKV
 * store and wires their listeners along with the buy, wallpaper and font items. A
 * ProSwitchObserver on AppSettings.proLiveData then updates the buy area, the enabled panel and
 * both switches, driven by the same flag the Compose content reads.
 */
package com.evlato.note.ui.pro;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import app.backuprestore.ActionClickListener;
import app.note.ui.ClickDispatcher;
import app.pro.ProSwitchObserver;
import app.ui.click.FragmentClickListener;
import app.ui.theme.AppThemeKt;
import app.util.AppSettings;

import com.evlato.note.App;
import com.evlato.note.R;
import com.evlato.note.ui.base.BaseUI;
import com.evlato.widget.ItemView;
import com.evlato.widget.SwitchItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProUI extends BaseUI {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_pro);

        LinearLayout llProEnabled = findViewById(R.id.llProEnabled);
        SwitchItemView sivProState = findViewById(R.id.sivProState);
        ItemView itemViewWallpaper = findViewById(R.id.itemViewWallpaper);
        ItemView itemViewFont = findViewById(R.id.itemViewFont);
        SwitchItemView sivMathJax = findViewById(R.id.sivMathJax);
        SwitchItemView sivMermaid = findViewById(R.id.sivMermaid);

        // setChecked
        sivProState.setCheckedImmediately(true);
        sivProState.setOnCheckListener(ConfirmDialogHandler.INSTANCE);

        // ComposeView
        final class SetContentLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
            /**
             * The body runs unless (changed & 11) == 2 and composer.getSkipping() is true. For example,
             * changed = 2 gives 2 & 11 = 2.
             */
            @Override public final Object invoke(Object p0, Object p1) {Composer composer = (Composer) p0;int changed = ((Number) p1).intValue();if (((changed & 11) == 2) && composer.getSkipping()) {composer.skipToGroupEnd();} else {AppThemeKt.AppTheme(null, false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1945850515, true, new ProComposeContent(ProUI.this)), composer, 24576, 15);}return Unit.INSTANCE;}
            /**
             * super(2) gives arity two for the composer and changed arguments.
             */
            SetContentLambda() {super(2);}
        }

        ComposeView composeView = findViewById(R.id.composeView);
        // composableLambdaInstance wraps SetContentLambda under key 1084030972; as an inner class
        // it holds ProUI.this, which it passes on to ProComposeContent.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1084030972, true, new SetContentLambda()));

        itemViewWallpaper.setOnClickListener(new ActionClickListener(this, 4));
        itemViewFont.setOnClickListener(new FragmentClickListener(this, 5));

        // Init
        sivMathJax.setCheckedImmediately(App.AppAccess.getMmkv().decodeBool("mathjax", false));
        // Both keys default to false and match the keys that MathJaxToggleListener and
        // MermaidToggleListener write.
        sivMermaid.setCheckedImmediately(App.AppAccess.getMmkv().decodeBool("mermaid", false));
        // Listeners are attached only after the saved state is applied, so applying that state
        // cannot reach them.
        sivMathJax.setOnCheckListener(new MathJaxToggleListener(sivMathJax));
        sivMermaid.setOnCheckListener(new MermaidToggleListener(sivMermaid));
        FrameLayout flBuy = findViewById(R.id.flBuy);
        Button btnBuy = findViewById(R.id.btnBuy);
        // This literal price must stay in step with the ￥7.00 shown by ProContent.
        btnBuy.setText("激活 ￥7.00 / 永久");
        btnBuy.setOnClickListener(new ClickDispatcher(this, 3));

        // observe binds the observer to this screen's lifecycle, so it is removed when the screen
        // is destroyed.
        AppSettings.proLiveData.observe(this,
                new ProSwitchObserver(flBuy, llProEnabled, sivMathJax, sivMermaid));
    }
}
