/*
 * Stores downloaded font bytes as the custom editor font. It deletes the file named by the
 * diy_font MMKV entry, writes the bytes to the file FontFileUtils.fileUnder returns for the fonts
 * and diy_font names, saves that absolute path back under diy_font and shows a toast.
 */
package wallpaper;

import files.FontFileUtils;

import android.app.Activity;

import app.util.ToastUtils;

import com.evlato.note.App;
import com.evlato.note.ui.theme.EditorFontUI;

import java.io.File;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FontFileWriter extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Activity activity;

    public FontFileWriter(EditorFontUI ui) {
        super(2);
        this.activity = ui;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String fileName = (String)obj;
        byte[] bytes = (byte[])obj2;
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // getExternalFilesDir returns null when external storage is unavailable, and the internal
        // files directory is used instead.
        File file = activity.getExternalFilesDir(null);
        if(file == null) {
            file = activity.getFilesDir();
        }
        String oldFontPath = App.AppAccess.getMmkv().decodeString("diy_font");
        if(oldFontPath == null) {
            oldFontPath = "";
        }
        // A missing or empty stored path means there is no previous font file to delete.
        if(!Intrinsics.areEqual(oldFontPath, "")) {
            FontFileUtils.delete(oldFontPath);
        }
        // The entry is cleared before writing, so if writeBytes throws, diy_font no longer names
        // the deleted file.
        App.AppAccess.getMmkv().encode("diy_font", "");
        Intrinsics.checkNotNullExpressionValue(file, "file");
        File fontFile = FontFileUtils.fileUnder(file, "fonts", "diy_font");
        FilesKt.writeBytes(fontFile, bytes);
        String absolutePath = fontFile.getAbsolutePath();
        App.AppAccess.getMmkv().encode("diy_font", absolutePath);
        ToastUtils.show("\u8bbe\u7f6e\u6210\u529f");
        return Unit.INSTANCE;
    }
}
