/*
 * Restores the app database from a WebDAV backup as one suspend-lambda step. It downloads the file
 * into the cache, checks that every zip entry resolves inside the database folder, closes and
 * deletes the current database, unpacks the archive there, clears the stored folder selection and
 * resets the database. The outcome goes to the waiting continuation as true or false. Failures
 * during download, checking or unpacking become false, and other throwables are rethrown
 * unchanged.
 */
package app.backuprestore;

import com.evlato.note.App;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "com.evlato.note.ui.backuprestore.SaltNoteWebDAVCloud$restore$2$1",
        f = "SaltNoteWebDAVCloud.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RestoreDatabaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Only its url is used here.
    public final BackupFile backupFile;
    // Resumed exactly once per run, on each path that returns.
    public final Continuation<Boolean> continuation;
    public final WebDavBackupCloud owner;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a new instance with the same backup, caller and cloud but a new
        // completion.
        return (Continuation<Unit>) (Continuation) new RestoreDatabaseJob(this.backupFile, this.continuation, this.owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RestoreDatabaseJob) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            ResultKt.throwOnFailure(outcome);
            // The shown local loaders always set url to null, so a local entry resolves false at
            // once, without touching the network or the database.
            if (this.backupFile.url == null) {
                this.continuation.resumeWith(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            // The same cache file name is used on every restore. FileOutputStream truncates it, so
            // an earlier download never leaks into this one.
            String tempPath = App.AppAccess.getContext().getCacheDir() + "/mxb-backup-temp.mxb";
            File tempFile = new File(tempPath);
            InputStream ins = null;
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(tempFile);
                ins = this.owner.getClient().get(this.backupFile.url);
                // A null stream leaves the temp file empty. The zip check below then fails to open
                // it, and that exception resolves the restore as false.
                if (ins != null) {
                    // Copies in 1 KB chunks until read reports -1 at the end of the stream.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = ins.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fos.write(buffer, 0, read);
                    }
                }
            } catch (Exception e) {
                // A download error resolves false. The finally block still closes both streams
                // before the return takes effect.
                this.continuation.resumeWith(Boolean.FALSE);
                return Unit.INSTANCE;
            } finally {
                if (fos != null) {
                    fos.close();
                }
                if (ins != null) {
                    ins.close();
                }
            }

            // The parent directory of this file is both the root used by the entry check and the
            // folder the archive is extracted into.
            File oldFile = App.AppAccess.getContext().getDatabasePath("app_database");
            Intrinsics.checkNotNullExpressionValue(oldFile, "App.context.getDatabasePath(AppDatabase.DB_NAME)");
            try {
                // This runs before the database is closed, so a rejected archive leaves the
                // current database open and intact.
                if (!entriesStayInside(tempFile, new File(oldFile.getParent()))) {
                    this.continuation.resumeWith(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                // The database is closed before it is deleted, so the delete does not act on a
                // file that is still in use.
                App.closeDatabase();
                if (App.AppAccess.getContext().deleteDatabase("app_database")) {
                    // Unpack the downloaded backup into the database folder
                    new net.lingala.zip4j.ZipFile(tempFile).extractAll(oldFile.getParent());
                    // Resets the selected folder so that no id from the replaced database stays
                    // selected.
                    App.AppAccess.getMmkv().encode("current_selected_folder_id", "");
                    App.companion.resetDatabase();
                    this.continuation.resumeWith(Boolean.TRUE);
                } else {
                    this.continuation.resumeWith(Boolean.FALSE);
                }
            } catch (Exception e) {
                // By this point the old database may already be deleted, so a false result here
                // does not mean that the previous data is still in place.
                this.continuation.resumeWith(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Reached for throwables raised outside the inner handlers, such as the failure check
            // at the start or an IOException from close, which propagate unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public RestoreDatabaseJob(BackupFile backupFile, Continuation<? super Boolean> continuation, WebDavBackupCloud owner, Continuation<? super RestoreDatabaseJob> completion) {
        super(2, (Continuation) completion);
        this.backupFile = backupFile;
        this.continuation = (Continuation<Boolean>) continuation;
        this.owner = owner;
    }

    // Resolves each entry against baseDir and compares canonical paths. For example, with base
    // /data/app/databases, an entry named ../shared_prefs/x resolves to /data/app/shared_prefs/x
    // and yields false. The trailing separator on the prefix keeps /data/app/databases2/x from
    // passing as inside.
    private static boolean entriesStayInside(File archive, File baseDir) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        try (ZipFile zip = new ZipFile(archive)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String target = new File(baseDir, entries.nextElement().getName()).getCanonicalPath();
                if (!target.equals(basePath) && !target.startsWith(basePrefix)) {
                    return false;
                }
            }
        }
        return true;
    }

    // Rethrows checked exceptions from the stream calls unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // without being wrapped.
        throw (T) thrown;
    }
}
