package com.evlato.note.ui.statistics;

import a5.f;

import androidx.activity.s_2;
import androidx.activity.t_2;
import androidx.compose.ui.platform.g2_2;
import androidx.compose.ui.platform.w0_2;

import com.evlato.note.R;

import e0.d0_2;
import e0.d_2;
import e0.g_2;
import e0.l2_2;

import e2.i_2;

import items.StatItemKt;

import j1.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q0.h_2;

import viewmodel.StatisticsViewModel;

import w.c_2;
import w.g0_2;
import w.m_2;
import w.q0_2;

/**
 * Content of the rounded column. It holds two rows of two stat items each, with a spacer of 12
 * between them.
 */
public final class StatisticsStatsColumn extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final StatisticsUI owner;

    public StatisticsStatsColumn(StatisticsUI statisticsUI) {
        super(3);
        owner = statisticsUI;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        h_2 modifier;
        kotlin.Unit unit = Unit.INSTANCE;
        m_2 columnScope = (m_2) obj;
        g_2 composer = (g_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$RoundedColumn");
        // The body is skipped only when the flags masked by 81 equal 16 and composer.m() holds;
        // otherwise both rows are emitted.
        if ((intValue & 81) != 16 || !composer.m()) {
            e0.d0_2$b marker = d0_2.a_5;
            // First row: total and article counts
            modifier = q0_2.b();
            StatisticsUI statisticsUI = owner;
            // The four composer.e calls and composer.l for this row are closed by the five calls
            // after the items. Adding or dropping one on either side leaves the groups unbalanced.
            composer.e(693286680);
            w.c_2$f horizontalArrangement = c_2.a;
            q0.b.b_2 verticalAlignment = q0.a_2.a_3.c;
            u_2 measurePolicy = w.d0_2.a(horizontalArrangement, verticalAlignment, composer);
            composer.e(-1323940314);
            e2.b density = (e2.b) composer.s(w0_2.e_4);
            i_2 layoutDirection = (i_2) composer.s(w0_2.k_3);
            g2_2 viewConfiguration = (g2_2) composer.s(w0_2.o_2);
            l1.a_2.g0.getClass();
            l1.j_2$a nodeFactory = l1.a_2.a_3.b_3;
            l0.a_2 materializer = f.f(modifier);
            // Composition of the row stops with an exception unless composer.p() is a d_2.
            if (!(composer.p() instanceof d_2)) {
                t_2.t();
                throw null;
            }
            composer.l();
            // Only the composer.i() branch passes nodeFactory; the other branch calls composer.w()
            // instead.
            if (composer.i()) {
                composer.r(nodeFactory);
            } else {
                composer.w();
            }
            composer.o();
            // Measure policy, density, layout direction and view configuration are set in this
            // order before the row's modifier content is materialized.
            t_2.x(composer, measurePolicy, l1.a_2.a_3.e_4);
            t_2.x(composer, density, l1.a_2.a_3.d_4);
            t_2.x(composer, layoutDirection, l1.a_2.a_3.f);
            t_2.x(composer, viewConfiguration, l1.a_2.a_3.g);
            composer.g();
            materializer.x(new l2_2<>(composer), composer, 0);
            composer.e(2058660585);
            composer.e(-678309503);
            g0_2 rowScope = g0_2.a;
            // Each count is read from the view model state each time the row composes and shown as
            // a decimal int. For example, 42 shows as "42", and a fractional value is cut by
            // intValue.
            StatItemKt.StatItem(rowScope, "\u603b\u6570", String.valueOf(((Number) androidx.compose.runtime.SnapshotStateKt.collectAsState(((StatisticsViewModel) statisticsUI.viewModel.getValue()).totalCount, null, composer, 8, 1).getValue()).intValue()), composer, 54);
            StatItemKt.StatItem(rowScope, "\u6587\u7ae0", String.valueOf(((Number) androidx.compose.runtime.SnapshotStateKt.collectAsState(((StatisticsViewModel) statisticsUI.viewModel.getValue()).articleCount, null, composer, 8, 1).getValue()).intValue()), composer, 54);
            composer.z();
            composer.z();
            composer.A();
            composer.z();
            composer.z();
            // The spacer of 12 sits between the two rows; it is outside both row groups.
            t_2.g(q0_2.c(12), composer, 6);
            // Second row: folder and recycle bin counts
            h_2 modifier2 = q0_2.b();
            StatisticsUI statisticsUI2 = owner;
            composer.e(693286680);
            u_2 measurePolicy2 = w.d0_2.a(horizontalArrangement, verticalAlignment, composer);
            composer.e(-1323940314);
            e2.b density2 = (e2.b) composer.s(w0_2.e_4);
            i_2 layoutDirection2 = (i_2) composer.s(w0_2.k_3);
            g2_2 viewConfiguration2 = (g2_2) composer.s(w0_2.o_2);
            l0.a_2 materializer2 = f.f(modifier2);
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
            t_2.x(composer, measurePolicy2, l1.a_2.a_3.e_4);
            t_2.x(composer, density2, l1.a_2.a_3.d_4);
            t_2.x(composer, layoutDirection2, l1.a_2.a_3.f);
            t_2.x(composer, viewConfiguration2, l1.a_2.a_3.g);
            composer.g();
            materializer2.x(new l2_2<>(composer), composer, 0);
            composer.e(2058660585);
            composer.e(-678309503);
            StatItemKt.StatItem(rowScope, "\u6587\u4ef6\u5939", String.valueOf(((Number) androidx.compose.runtime.SnapshotStateKt.collectAsState(((StatisticsViewModel) statisticsUI2.viewModel.getValue()).folderCount, null, composer, 8, 1).getValue()).intValue()), composer, 54);
            // The recycle bin label comes from string resources; the other three labels are
            // literals.
            String string = statisticsUI2.getString(R.string.recycle_bin);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.recycle_bin)");
            StatItemKt.StatItem(rowScope, string, String.valueOf(((Number) androidx.compose.runtime.SnapshotStateKt.collectAsState(((StatisticsViewModel) statisticsUI2.viewModel.getValue()).recycleBinCount, null, composer, 8, 1).getValue()).intValue()), composer, 6);
            composer.z();
            composer.z();
            composer.A();
            composer.z();
            composer.z();
        } else {
            composer.t();
        }
        return unit;
    }
}
