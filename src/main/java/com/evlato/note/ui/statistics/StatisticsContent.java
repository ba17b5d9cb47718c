package com.evlato.note.ui.statistics;

import a5.f;

import androidx.activity.s_2;
import androidx.activity.t_2;
import androidx.compose.ui.platform.g2_2;
import androidx.compose.ui.platform.w0_2;

import e0.d0_2;
import e0.d_2;
import e0.g_2;
import e0.l2_2;

import e2.i_2;

import j1.u_2;

import app.ui.roundedcolumn.RoundedColumnKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import q0.h_2;

import w.c_2;
import w.q0_2;

/**
 * Top-level content inside AppTheme: a column holding one RoundedColumn that hosts
 * StatisticsStatsColumn.
 */
public final class StatisticsContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final StatisticsUI owner;

    public StatisticsContent(StatisticsUI statisticsUI) {
        super(2);
        owner = statisticsUI;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g_2 composer = (g_2) obj;
        // Same skip rule as the themed wrapper: the flags masked by 11 must equal 2 and
        // composer.m() must hold.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.m()) {
            e0.d0_2$b marker = d0_2.a_5;
            h_2 modifier = q0_2.b();
            h_2.a_2 modifierCompanion = h_2.a_2.a;
            StatisticsUI statisticsUI = owner;
            composer.e(-483455358);
            w.c_2$f arrangement = c_2.a;
            u_2 measurePolicy = w.k_2.a(q0.a_2.a_3.e, composer);
            composer.e(-1323940314);
            e2.b density = (e2.b) composer.s(w0_2.e_4);
            i_2 layoutDirection = (i_2) composer.s(w0_2.k_3);
            g2_2 viewConfiguration = (g2_2) composer.s(w0_2.o_2);
            l1.a_2.g0.getClass();
            l1.j_2$a nodeFactory = l1.a_2.a_3.b_3;
            l0.a_2 materializer = f.f(modifier);
            if (!(composer.p() instanceof d_2)) {
                t_2.t();
                throw null;
            }
            composer.l();
            if (composer.i()) {
                composer.r(nodeFactory);
            } else {
                composer.w();
            }
            composer.o();
            t_2.x(composer, measurePolicy, l1.a_2.a_3.e_4);
            t_2.x(composer, density, l1.a_2.a_3.d_4);
            t_2.x(composer, layoutDirection, l1.a_2.a_3.f);
            t_2.x(composer, viewConfiguration, l1.a_2.a_3.g);
            composer.g();
            materializer.x(new l2_2<>(composer), composer, 0);
            composer.e(2058660585);
            composer.e(-1163856341);
            // The rounded column's modifier starts from the plain modifier companion with 16 and
            // 12, not from the outer column's modifier.
            RoundedColumnKt.RoundedColumn(s_2.C(modifierCompanion, 16, 12), 0L, androidx.activity.result.k_2.s(composer, -313119471, new StatisticsStatsColumn(statisticsUI)), composer, 390, 2);
            // These five calls close the groups opened above by the four composer.e calls and
            // composer.l; their count and order must match.
            composer.z();
            composer.z();
            composer.A();
            composer.z();
            composer.z();
            return Unit.INSTANCE;
        }
        composer.t();
        return Unit.INSTANCE;
    }
}
