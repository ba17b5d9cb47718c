/*
 * Holds the suspended state of WebDavBackupCloud's auto-backup folder lookup between suspension
 * points and resumes it through ensureAutoBackupDir.
 */
package app.backuprestore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.evlato.note.ui.backuprestore.SaltNoteWebDAVCloud",
        f = "SaltNoteWebDAVCloud.kt",
        l = {60, 61},
        m = "getSaltNoteAutoBackupsFolder"
)
public final class AutoBackupsFolderContinuation extends ContinuationImpl {
    // Holds the value or failure that the last resumption delivered.
    public Object result;
    public int resultLabel;
    public final WebDavBackupCloud owner;
    public WebDavBackupCloud host;

    public AutoBackupsFolderContinuation(WebDavBackupCloud owner, Continuation<? super AutoBackupsFolderContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before re-entering, so that ensureAutoBackupDir receives
        // this continuation as one being resumed rather than as a new call.
        this.resultLabel |= Integer.MIN_VALUE;
        return WebDavBackupCloud.ensureAutoBackupDir(this.owner, this);
    }
}
