package com.evlato.note.ui.pro;

import a5.f;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.activity.s_2;
import androidx.activity.t_2;
import androidx.compose.ui.platform.g2_2;
import androidx.compose.ui.platform.w0_2;

import c0.i3_2;
import c0.z0_2;

import com.evlato.note.R;

import dc.y_2;

import e0.d_2;
import e0.g_2;
import e0.l2_2;
import e0.x2_2;

import e2.i_2;

import j1.u_2;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import l1.a_2$a_3$a;
import l1.a_2$a_3$b;
import l1.a_2$a_3$c;
import l1.a_2$a_3$e;
import l1.j_2$a;

import q0.h_2;

import t.a1_2;

import v1.l_2;
import v1.r_2;
import v1.w_2;

import w.c_2;
import w.m_2;
import w.q0_2;

/**
 * Presale price card: sale icon with the current price, followed by a note on the original price.
 */
public final class ProContent extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    /**
     * The screen also serves as the Context whose assets supply the price font.
     */
    public final ProUI ui;

    /**
     * This builds a column holding a row of the 28-size sale icon, a spacer of 12 (the same value
     * passed as column padding) and the ￥7.00 price in a font loaded from the screen's assets. A 6
     * spacer follows, then a note quoting the ￥9.00 original price. Both prices are literal, and
     * the first must match ProUI's buy button text. The body is skipped only when (changed & 81)
     * == 16 and composer.m() is true; for example, changed = 16 gives 16 & 81 = 16.
     */
    @Override public final Object invoke(Object obj, Object obj1, Object obj2) {m_2 columnScope = (m_2) obj;g_2 composer = (g_2) obj1;int changed = ((Number) obj2).intValue();if (((changed & 81) == 16) && composer.m()) {composer.t();} else {h_2.a_2 companion = h_2.a_2.a;float padding = 12;h_2 modifier = s_2.C(q0_2.b(), 16, padding);Context context = ui;composer.e(-483455358);u_2 columnMeasurePolicy = w.k_2.a(q0.a_2.a_3.e, composer);composer.e(-1323940314);x2_2 localDensity = w0_2.e_4;e2.b density = (e2.b) composer.s(localDensity);x2_2 localLayoutDirection = w0_2.k_3;i_2 layoutDirection = (i_2) composer.s(localLayoutDirection);x2_2 localViewConfiguration = w0_2.o_2;g2_2 viewConfiguration = (g2_2) composer.s(localViewConfiguration);j_2$a constructor = l1.a_2.a_3.b_3;l0.a_2 materializeModifier = f.f(modifier);if (!(composer.p() instanceof d_2)) {t_2.t();throw null;}composer.l();if (composer.i()) {composer.r(constructor);} else {composer.w();}composer.o();a_2$a_3$c setMeasurePolicy = l1.a_2.a_3.e_4;t_2.x(composer, columnMeasurePolicy, setMeasurePolicy);a_2$a_3$a setDensity = l1.a_2.a_3.d_4;t_2.x(composer, density, setDensity);a_2$a_3$b setLayoutDirection = l1.a_2.a_3.f;t_2.x(composer, layoutDirection, setLayoutDirection);a_2$a_3$e setViewConfiguration = l1.a_2.a_3.g;t_2.x(composer, viewConfiguration, setViewConfiguration);composer.g();materializeModifier.x(new l2_2<>(composer), composer, 0);composer.e(2058660585);composer.e(-1163856341);h_2 rowModifier = q0_2.b();q0.b.b_2 centerVertically = q0.a_2.a_3.d;composer.e(693286680);u_2 rowMeasurePolicy = w.d0_2.a(c_2.a, centerVertically, composer);composer.e(-1323940314);e2.b rowDensity = (e2.b) composer.s(localDensity);i_2 rowLayoutDirection = (i_2) composer.s(localLayoutDirection);g2_2 rowViewConfiguration = (g2_2) composer.s(localViewConfiguration);l0.a_2 rowMaterializeModifier = f.f(rowModifier);if (!(composer.p() instanceof d_2)) {t_2.t();throw null;}composer.l();if (composer.i()) {composer.r(constructor);} else {composer.w();}composer.o();t_2.x(composer, rowMeasurePolicy, setMeasurePolicy);t_2.x(composer, rowDensity, setDensity);t_2.x(composer, rowLayoutDirection, setLayoutDirection);t_2.x(composer, rowViewConfiguration, setViewConfiguration);composer.g();rowMaterializeModifier.x(new l2_2<>(composer), composer, 0);composer.e(2058660585);composer.e(-678309503);a1_2.a(z0_2.H(R.drawable.ic_sale, composer), null, q0_2.d(28), null, null, 0f, null, composer, 440, 120);t_2.g(q0_2.e(padding), composer, 6);h_2 start = s_2.D(companion, 0f, 2, 0f, 0f, 13);q1.t_2 textStyle = y_2.q(composer);long fontSize = y_2.w(20);l_2[] fonts = new l_2[1];AssetManager assets = context.getAssets();w_2 weight = w_2.m;fonts[0] = new v1.a_2(assets, weight, 0);i3_2.c("￥7.00", start,0L,fontSize,null,null,new r_2(ArraysKt.asList(fonts)),0L,null,null,0L,0,false,0,null,textStyle,composer, 3126,0,32692);composer.z();composer.z();composer.A();composer.z();composer.z();t_2.g(q0_2.c(6), composer, 6);i3_2.c("预售版本限定特价，原价 ￥9.00 ，将在正式版本发售后恢复",null,0L,0L,null,null,null,0L,null,null,0L,0,false,0,null,y_2.y(composer),composer,6,0,32766);composer.z();composer.z();composer.A();composer.z();composer.z();}return Unit.INSTANCE;}

    public ProContent(ProUI ui) {
        // The 3 matches the three arguments of x: column scope, composer and change mask.
        super(3);
        this.ui = ui;
    }
}
