/*
 * When this coroutine body runs, it opens BuyUI from the given ProUI and passes the price string
 * as an Intent extra. Both invoke and create build a fresh instance that carries the same screen
 * and price but a new continuation. The body never suspends, so it finishes in a single
 * invokeSuspend call.
 */
package app.pro;

import android.content.Intent;

import com.evlato.note.ui.pro.BuyUI;
import com.evlato.note.ui.pro.ProUI;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Opens BuyUI with the price to show. */
@DebugMetadata(c = "com.evlato.note.ui.pro.ProUI$onCreate$3$1", f = "ProUI.kt", l = {}, m = "invokeSuspend")
public final class StartBuyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProUI proUI;
    public final String price;

    public StartBuyCoroutine(ProUI proUI, String price, Continuation<? super StartBuyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.proUI = proUI;
        this.price = price;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartBuyCoroutine(proUI, price, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The work runs on a new instance rather than this one, so each start is tied to the
        // continuation passed in here.
        return new StartBuyCoroutine(proUI, price, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any screen is started.
        ResultKt.throwOnFailure(result);
        Intent intent = new Intent(proUI, BuyUI.class);
        // Whatever reads this extra has to use this exact key.
        intent.putExtra("extra_string_number", price);
        proUI.startActivity(intent);
        return Unit.INSTANCE;
    }
}
