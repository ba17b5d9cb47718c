/*
 * Saves the backup folder chosen in the folder picker as one suspend-lambda step. A non-null Uri
 * gets persistent read and write access and is stored as a string, and the waiting caller then
 * receives true. A null Uri stores nothing and yields false. The stored key is the one
 * ActionClickListener reads to build its backup prompt.
 */
package app.backuprestore;

import android.content.Intent;
import android.net.Uri;

import com.evlato.note.App;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@DebugMetadata(
   c = "com.evlato.note.ui.backuprestore.LocalSaltNoteFolder$setSaltNoteFolder$2$1$1",
   f = "LocalSaltNoteFolder.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaltNoteFolderSetter extends SuspendLambda implements Function2<Object, Object, Object> {
   // Null when the picker returned no folder.
   public final Uri uri;
   // The caller waiting on the folder choice, resumed exactly once with the outcome.
   public final Continuation<Boolean> result;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new SaltNoteFolderSetter(this.uri, this.result, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SaltNoteFolderSetter) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      ResultKt.throwOnFailure(outcome);
      if (this.uri != null) {
         // Taking a persistable grant keeps access to the folder Uri across app restarts. Without
         // it, the saved string would point at a folder the app can no longer open.
         App.AppAccess.getContext().getContentResolver().takePersistableUriPermission(this.uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
         // Replaces any previously stored folder, so only the latest choice is kept.
         App.AppAccess.getMmkv().encode("salt_note_folder_uri", this.uri.toString());
         this.result.resumeWith(Boolean.TRUE);
      } else {
         // Nothing is stored and any earlier folder stays in effect.
         this.result.resumeWith(Boolean.FALSE);
      }

      return Unit.INSTANCE;
   }

   public SaltNoteFolderSetter(Uri uri, Continuation<? super Boolean> result, Continuation<? super SaltNoteFolderSetter> completion) {
      super(2, (Continuation) completion);
      this.uri = uri;
      this.result = (Continuation<Boolean>) result;
   }
}
