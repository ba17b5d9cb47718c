/*
 * Forwards the typed ActivityResultContract methods to untyped abstract ones that subclasses
 * implement. The context is cast to ComponentActivity, and parseResult swaps its arguments into
 * intent-first order and casts the result unchecked to O.
 */
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

/** ActivityResultContract under the member forms CreateDocumentContract overrides. */
public abstract class ResultContract<I, O> extends ActivityResultContract<I, O> {

    public abstract Intent createIntent(ComponentActivity context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    @Override
    public final Intent createIntent(Context context, I input) {
        return createIntent((ComponentActivity) context, (Object) input);
    }

    @Override
    public final O parseResult(int resultCode, Intent intent) {
        return (O) parseResult(intent, resultCode);
    }
}
