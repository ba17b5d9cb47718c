/*
 * Holds the suspended state of WebDavBackupCloud's backups folder lookup and hands control back to
 * ensureBackupDir each time the coroutine resumes.
 */
package app.backuprestore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.evlato.note.ui.backuprestore.SaltNoteWebDAVCloud",
   f = "SaltNoteWebDAVCloud.kt",
   l = {52, 53},
   m = "getSaltNoteBackupsFolder"
)
public final class BackupsFolderContinuation extends ContinuationImpl {
   // Holds the result or failure of the last resumption until ensureBackupDir reads it.
   public Object result;
   public int resultLabel;
   public final WebDavBackupCloud owner;
   public WebDavBackupCloud host;

   public BackupsFolderContinuation(WebDavBackupCloud owner, Continuation<? super BackupsFolderContinuation> completion) {
      super((Continuation) completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit tells ensureBackupDir that it is being resumed with this continuation,
      // not started anew.
      this.resultLabel |= Integer.MIN_VALUE;
      return WebDavBackupCloud.ensureBackupDir(this.owner, this);
   }
}
