/*
 * Receives the folder picker's result and passes it to a main-thread coroutine that stores the
 * folder and resumes the waiting caller with true or false.
 */
package app.backuprestore;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import coroutine.CoroutineHelper;

import kotlin.coroutines.Continuation;

/**
 * 选择文件夹 startForResult 回调
 */
public final class FolderPickerCallback<O> implements ActivityResultCallback<O> {
   public final Continuation<Boolean> continuation;

   public FolderPickerCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onActivityResult(O result) {
      // The cast assumes that the picker's contract yields a Uri. A null Uri is passed on, and
      // SaltNoteFolderSetter turns it into false.
      Uri uri = (Uri) result;
      CoroutineHelper.launchMain(new SaltNoteFolderSetter(uri, this.continuation, null));
   }

}
