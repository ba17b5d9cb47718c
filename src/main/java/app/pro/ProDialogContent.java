/*
 * Holds one shared composable lambda wrapping ProDialogContentLambda, created once when the class
 * loads.
 */
package app.pro;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ProDialogContent {
    @NonNull
    public static ComposableLambda proDialogContent = ComposableLambdaKt.composableLambdaInstance(-1400638710, false, ProDialogContentLambda.INSTANCE);
}
