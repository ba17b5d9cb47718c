/*
 * Lists the .mxb backup files in the AutoBackups child of the root backup folder as a single
 * suspend-lambda step. Each match becomes a BackupFile of type 2 carrying its Uri, name,
 * modification time and length. The list goes to the waiting continuation through resumeWith
 * instead of being returned, and the lambda itself returns Unit. When there is no root folder or
 * no AutoBackups folder, an empty list is delivered.
 */
package app.backuprestore;

import app.storage.DocumentFoldersKt;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import androidx.documentfile.provider.DocumentFile;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.storage.BackupFolderKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@DebugMetadata(
   c = "com.evlato.note.ui.backuprestore.LocalSaltNoteFolder$getAutoBackupFiles$2$1",
   f = "LocalSaltNoteFolder.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AutoBackupFilesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   // This is the caller that is waiting for the file list. It receives exactly one resumeWith per
   // run.
   public final Continuation<List<BackupFile>> result;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each launch gets a fresh copy that shares the same result continuation but has a new
      // completion.
      return (Continuation<Unit>) (Continuation) new AutoBackupFilesLoader(this.result, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AutoBackupFilesLoader) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      // If a failure is passed in, it is rethrown before any folder is touched.
      ResultKt.throwOnFailure(outcome);
      DocumentFile root = BackupFolderKt.rootFolder();
      DocumentFile backupDir;
      if (root == null) {
         backupDir = null;
      } else {
         // A null from this lookup is treated like a missing root: the empty-list branch runs.
         backupDir = DocumentFoldersKt.childFolder(root, "AutoBackups");
      }
      Object files;
      Continuation<List<BackupFile>> target;
      if (backupDir != null) {
         ArrayList<BackupFile> list = new ArrayList<>();
         files = list;
         DocumentFile[] children = backupDir.listFiles();
         Intrinsics.checkNotNullExpressionValue(children, "backupDir.listFiles()");
         ArrayList<DocumentFile> backups = new ArrayList<>();
         for (DocumentFile child : children) {
            String name = child.getName();
            // The suffix match is case-sensitive because ignoreCase is false. A file named
            // weekly.MXB is skipped, while weekly.mxb is kept.
            if (name != null && StringsKt.endsWith(name, ".mxb", false)) {
               backups.add(child);
            }
         }
         for (DocumentFile file : backups) {
            String fileName = file.getName();
            if (fileName == null) {
               // BackupFile requires a non-null name, so an entry without a name gets a
               // placeholder.
               fileName = "<unknown>";
            }
            // Local files carry a Uri and no URL. The date is the file's last-modified time and
            // the size is its length in bytes.
            list.add(new BackupFile(2, file.getUri(), null, fileName, file.lastModified(), file.length()));
         }
         target = this.result;
      } else {
         target = this.result;
         files = EmptyList.INSTANCE;
      }
      // The caller is resumed even when the folder holds no .mxb files, in which case it gets an
      // empty list.
      target.resumeWith(files);
      return Unit.INSTANCE;
   }

   public AutoBackupFilesLoader(Continuation<? super List<BackupFile>> result, Continuation<? super AutoBackupFilesLoader> completion) {
      super(2, (Continuation) completion);
      this.result = (Continuation<List<BackupFile>>) (Continuation) result;
   }
}
