package com.evlato.note.ui.pro;

import a5.f;

import androidx.activity.t_2;
import androidx.compose.ui.platform.g2_2;
import androidx.compose.ui.platform.w0_2;

import app.pro.ProFeatures;
import app.pro.ProDialogContent;
import app.ui.roundedcolumn.RoundedColumnKt;
import app.ui.title.ItemTitleKt;
import app.util.AppSettings;

import e0.d_2;
import e0.g_2;
import e0.l2_2;

import e2.i_2;

import j1.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l1.j_2$a;

import q0.h_2;

import w.q0_2;

/**
 * Pro screen content; the shop and presale sections are shown only while Pro is not active.
 */
public final class ProComposeContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ProUI ui;

    /**
     * A null Pro value counts as not Pro, so the shop and presale sections show until proLiveData
     * holds true. The feature introduction is shown in both cases. The presale card receives this
     * screen so it can read fonts from its assets.
     */
    @Override public final Object invoke(Object obj, Object obj1) {g_2 composer = (g_2) obj;int changed = ((Number) obj1).intValue();if (((changed & 11) == 2) && composer.m()) {composer.t();} else {h_2 modifier = q0_2.b();ProUI ui = this.ui;composer.e(-483455358);u_2 columnMeasurePolicy = w.k_2.a(q0.a_2.a_3.e, composer);composer.e(-1323940314);e2.b density = (e2.b) composer.s(w0_2.e_4);i_2 layoutDirection = (i_2) composer.s(w0_2.k_3);g2_2 viewConfiguration = (g2_2) composer.s(w0_2.o_2);j_2$a constructor = l1.a_2.a_3.b_3;l0.a_2 materializeModifier = f.f(modifier);if (!(composer.p() instanceof d_2)) {t_2.t();throw null;}composer.l();if (composer.i()) {composer.r(constructor);} else {composer.w();}composer.o();t_2.x(composer, columnMeasurePolicy, l1.a_2.a_3.e_4);t_2.x(composer, density, l1.a_2.a_3.d_4);t_2.x(composer, layoutDirection, l1.a_2.a_3.f);t_2.x(composer, viewConfiguration, l1.a_2.a_3.g);composer.g();materializeModifier.x(new l2_2<>(composer), composer, 0);composer.e(2058660585);composer.e(-1163856341);Boolean bool = (Boolean) ac.k_2.s(AppSettings.proLiveData, composer).getValue();boolean isPro = bool != null ? bool.booleanValue() : false;composer.e(-459086964);if (!isPro) {ItemTitleKt.ItemTitle("无人看守的诚信小卖部", composer, 6);RoundedColumnKt.RoundedColumn(null, 0L, (kotlin.jvm.functions.Function3) ProDialogContent.proDialogContent, composer, 384, 3);ItemTitleKt.ItemTitle("预售特价", composer, 6);RoundedColumnKt.RoundedColumn(null, 0L, androidx.activity.result.k_2.s(composer, 1533469761, new ProContent(ui)), composer, 384, 3);}composer.z();ItemTitleKt.ItemTitle("Pro 功能介绍", composer, 6);ProFeatures.ProFeatureList(composer, 0);composer.z();composer.z();composer.A();composer.z();composer.z();}return Unit.INSTANCE;}

    public ProComposeContent(ProUI ui) {
        // The 2 matches the two arguments of invoke: composer and change mask.
        super(2);
        this.ui = ui;
    }
}
