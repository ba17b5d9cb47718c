/*
 * Handles the result of a font file pick. A null Uri means nothing was picked and ends it;
 * otherwise the file's display name is looked up, and its whole content is read into memory and
 * handed with the name to FontFileWriter.
 */
package callback;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.evlato.note.ui.theme.EditorFontUI;

import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

import wallpaper.FontFileWriter;

/** The picked font file (kind 1): its name and bytes go to FontFileWriter. */
public final class FontPickCallback implements androidx.activity.result.ActivityResultCallback {
    public final EditorFontUI ui;
    public final int kind;

    public FontPickCallback(EditorFontUI ui, int kind) {
        this.ui = ui;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        if (uri == null) {
            return;
        }
        // The path's last segment is the fallback name when the provider returns no row.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = ui.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        try (InputStream in = ui.getContentResolver().openInputStream(uri)) {
            // A null name is passed on as an empty string, and any failure opening or reading the
            // file is shown as a toast of the exception.
            new FontFileWriter(ui).invoke(name == null ? "" : name, ByteStreamsKt.readBytes(in));
        } catch (Exception e) {
            app.util.ToastUtils.show(e.toString());
        }
    }
}
