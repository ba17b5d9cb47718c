package app.pro;

import androidx.activity.s_2;
import androidx.activity.t_2;
import androidx.compose.ui.platform.g2_2;
import androidx.compose.ui.platform.j1_2;
import androidx.compose.ui.platform.j1_2$a;
import androidx.compose.ui.platform.w0_2;

import c0.i3_2;
import c0.z0_2;

import com.evlato.note.R;

import dc.y_2;

import e0.d0_2;
import e0.d0_2$b;
import e0.l2_2;
import e0.x2_2;
import e0.y1_2;

import j1.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import poptip.MessageDialog;

import t.a1_2;

import v1.w_2;

import w.c_2$f;
import w.q0_2;

public final class ProPowerPanels {
    /**
     * Draws one feature as a row: the icon, then a column with the title above the description.
     * Bits 1 to 3 of changed (mask 14) describe proPowerData, and bit 0 is set only by the restart
     * below.
     */
    public static final void ProPowerFeature(final ProPowerData proPowerData, e0.g_2 parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(proPowerData, "proPowerData");
        e0.i_2 composer = parentComposer.k(231495453);
        // When the caller leaves proPowerData's bits at zero, this run fills them in itself. With
        // changed = 0, dirty becomes 4 when composer.B(proPowerData) is true and 2 when it is
        // false.
        if ((changed & 14) == 0) {
            dirty = (composer.B(proPowerData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 keeps bits 0, 1 and 3. Dirty 2 gives 2 and may skip. Dirty 4 gives 0 and draws.
        // A restart sends changed | 1, so dirty is 3 or 5 and the row is always drawn.
        if ((dirty & 11) == 2 && composer.m()) {
            composer.t();
        } else {
            d0_2$b composerTrace = d0_2.a_5;
            q0.h_2 rowModifier = q0_2.b();
            float padding = 16;
            q0.h_2 paddedModifier = s_2.C(rowModifier, padding, 12);
            composer.e(693286680);
            u_2 rowPolicy = w.d0_2.a(w.c_2.a, q0.a_2.a_3.c, composer);
            composer.e(-1323940314);
            x2_2 localDensity = w0_2.e_4;
            e2.b density = (e2.b) composer.s(localDensity);
            x2_2 localLayoutDirection = w0_2.k_3;
            e2.i_2 layoutDirection = (e2.i_2) composer.s(localLayoutDirection);
            x2_2 localViewConfiguration = w0_2.o_2;
            g2_2 viewConfiguration = (g2_2) composer.s(localViewConfiguration);
            l1.a_2.g0.getClass();
            l1.j_2$a nodeFactory = l1.a_2.a_3.b_3;
            l0.a_2 rowContent = a5.f.f(paddedModifier);
            if (!(composer.a instanceof e0.d_2)) {
                // If t_2.t() returns, throw null raises a NullPointerException, so layout never
                // goes on past a failed check.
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
            t_2.x(composer, rowPolicy, l1.a_2.a_3.e_4);
            t_2.x(composer, density, l1.a_2.a_3.d_4);
            t_2.x(composer, layoutDirection, l1.a_2.a_3.f);
            t_2.x(composer, viewConfiguration, l1.a_2.a_3.g);
            composer.g();
            rowContent.x(new l2_2<>(composer), composer, 0);
            composer.e(2058660585);
            composer.e(-678309503);
            a1_2.a(z0_2.H(proPowerData.icon, composer), null, q0_2.d(24), null, null, 0.0f, null, composer, 440, 120);
            t_2.g(q0_2.e(padding), composer, 6);
            q0.h_2 columnModifier = q0_2.b();
            composer.e(-483455358);
            u_2 columnPolicy = w.k_2.a(q0.a_2.a_3.e, composer);
            composer.e(-1323940314);
            e2.b columnDensity = (e2.b) composer.s(localDensity);
            e2.i_2 columnLayoutDirection = (e2.i_2) composer.s(localLayoutDirection);
            g2_2 columnViewConfiguration = (g2_2) composer.s(localViewConfiguration);
            l0.a_2 columnContent = a5.f.f(columnModifier);
            // This repeats the check made for the row. Here the failing path is the else branch at
            // the end.
            if (composer.a instanceof e0.d_2) {
                composer.l();
                if (composer.i()) {
                    composer.r(nodeFactory);
                } else {
                    composer.w();
                }
                composer.o();
                t_2.x(composer, columnPolicy, l1.a_2.a_3.e_4);
                t_2.x(composer, columnDensity, l1.a_2.a_3.d_4);
                t_2.x(composer, columnLayoutDirection, l1.a_2.a_3.f);
                t_2.x(composer, columnViewConfiguration, l1.a_2.a_3.g);
                composer.g();
                columnContent.x(new l2_2<>(composer), composer, 0);
                composer.e(2058660585);
                composer.e(-1163856341);
                i3_2.c(proPowerData.title, null, 0, y_2.w(14), null, w_2.p, null, 0, null, null, 0, 0, false, 0, null, y_2.q(composer), composer, 199680, 0, 32726);
                t_2.g(q0_2.c(4), composer, 6);
                i3_2.c(proPowerData.sub, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, null, y_2.y(composer), composer, 0, 0, 32766);
                // These ten P calls match, in reverse order, the eight e calls and two l calls
                // opened above. The two true values sit where each l was. Adding or removing a
                // nested layout means changing both sides together.
                composer.P(false);
                composer.P(false);
                composer.P(true);
                composer.P(false);
                composer.P(false);
                composer.P(false);
                composer.P(false);
                composer.P(true);
                composer.P(false);
                composer.P(false);
            } else {
                t_2.t();
                throw null;
            }
        }
        // The restart lambda is stored only when S() returns a scope. With null, nothing is
        // registered.
        y1_2 restartScope = composer.S();
        if (restartScope != null) {
            // Recomposes this feature row with the same data.
            final class RestartFeature extends Lambda<Object> implements Function2<Object, Object, Object> {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    e0.g_2 nextComposer = (e0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The incoming int is read and dropped. Changed | 1 sets bit 0, so the next
                    // run draws instead of skipping.
                    ProPowerPanels.ProPowerFeature(proPowerData, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartFeature() {
                    super(2);
                }
            }
            restartScope.updateScope(new RestartFeature());
        }
    }

    /**
     * Draws one feature as a clickable column with the icon above the title. A click opens a
     * dialog showing the title and description. The dirty-bit rules are the same as in
     * ProPowerFeature.
     */
    public static final void ProPowerNotice(final ProPowerData proPowerData, e0.g_2 parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(proPowerData, "proPowerData");
        e0.i_2 composer = parentComposer.k(-94907992);
        if ((changed & 14) == 0) {
            dirty = (composer.B(proPowerData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composer.m()) {
            composer.t();
        } else {
            d0_2$b composerTrace = d0_2.a_5;
            q0.h_2 baseModifier = q0_2.b();
            composer.e(1157296644);
            boolean changedData = composer.B(proPowerData);
            Object remembered = composer.Z();
            // The click handler is rebuilt only when composer.B reports a difference or the stored
            // value is still e0.g_2.a_2.a. Otherwise the stored instance is reused. The group
            // opened with e(1157296644) is closed by the P(false) right after.
            if (changedData || remembered == e0.g_2.a_2.a) {
                // Shows the feature's title and description in a dialog.
                final class ShowDetails extends Lambda<Object> implements Function0<Object> {
                    @Override
                    public final Object invoke() {
                        // Each click builds a new dialog, so nothing carries over between clicks.
                        // Refresh() follows every field assignment, and show() comes only after
                        // all three fields are set.
                        MessageDialog messageDialog = new MessageDialog();
                        messageDialog.title = proPowerData.title;
                        messageDialog.refresh();
                        messageDialog.message = proPowerData.sub;
                        messageDialog.refresh();
                        messageDialog.confirmText = messageDialog.p(R.string.confirm);
                        messageDialog.refresh();
                        messageDialog.show();
                        return Unit.INSTANCE;
                    }

                    public ShowDetails() {
                        super(0);
                    }
                }
                remembered = new ShowDetails();
                composer.H0(remembered);
            }
            composer.P(false);
            Function0<Object> onClick = (Function0<Object>) remembered;
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            j1_2$a inspectorInfo = j1_2.a_5;
            q0.h_2 clickableModifier = q0.g_2.a(baseModifier, new t.k_2(true, null, null, onClick));
            float padding = 8;
            q0.h_2 paddedModifier = s_2.C(clickableModifier, padding, 12);
            q0.b.a_2 horizontalAlignment = q0.a_2.a_3.f;
            composer.e(-483455358);
            c_2$f verticalArrangement = w.c_2.a;
            u_2 columnPolicy = w.k_2.a(horizontalAlignment, composer);
            composer.e(-1323940314);
            e2.b density = (e2.b) composer.s(w0_2.e_4);
            e2.i_2 layoutDirection = (e2.i_2) composer.s(w0_2.k_3);
            g2_2 viewConfiguration = (g2_2) composer.s(w0_2.o_2);
            l1.a_2.g0.getClass();
            l1.j_2$a nodeFactory = l1.a_2.a_3.b_3;
            l0.a_2 columnContent = a5.f.f(paddedModifier);
            if (composer.a instanceof e0.d_2) {
                composer.l();
                if (composer.i()) {
                    composer.r(nodeFactory);
                } else {
                    composer.w();
                }
                composer.o();
                t_2.x(composer, columnPolicy, l1.a_2.a_3.e_4);
                t_2.x(composer, density, l1.a_2.a_3.d_4);
                t_2.x(composer, layoutDirection, l1.a_2.a_3.f);
                t_2.x(composer, viewConfiguration, l1.a_2.a_3.g);
                composer.g();
                columnContent.x(new l2_2<>(composer), composer, 0);
                composer.e(2058660585);
                composer.e(-1163856341);
                a1_2.a(z0_2.H(proPowerData.icon, composer), null, q0_2.d(28), null, null, 0.0f, null, composer, 440, 120);
                t_2.g(q0_2.c(padding), composer, 6);
                i3_2.c(proPowerData.title, null, 0, y_2.w(12), null, w_2.o, null, 0, null, null, 0, 0, false, 0, null, y_2.q(composer), composer, 199680, 0, 32726);
                // Five closing calls match the four e calls and one l call opened for the column.
                // The true value sits where the l was.
                composer.P(false);
                composer.P(false);
                composer.P(true);
                composer.P(false);
                composer.P(false);
            } else {
                t_2.t();
                throw null;
            }
        }
        y1_2 restartScope = composer.S();
        if (restartScope != null) {
            // Recomposes this notice with the same data.
            final class RestartNotice extends Lambda<Object> implements Function2<Object, Object, Object> {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    e0.g_2 nextComposer = (e0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The incoming int is dropped. Changed | 1 sets bit 0, so the restarted notice
                    // always draws.
                    ProPowerPanels.ProPowerNotice(proPowerData, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartNotice() {
                    super(2);
                }
            }
            restartScope.updateScope(new RestartNotice());
        }
    }
}
