/*
 * Holds app-wide observable settings for night mode, body font size and a pro flag, each seeded
 * from MMKV when the class first loads. setNightMode posts the new mode, stores it, and applies it
 * to both DialogX and AppCompat. The static blocks run in order at class load, so
 * App.AppAccess.getMmkv() must already work then.
 */
package app.util;

import androidx.lifecycle.MutableLiveData;

import com.evlato.note.App;

import androidx.appcompat.app.AppCompatDelegate;
import com.kongzue.dialogx.DialogX;

public final class AppSettings {

  /**
   * 夜间模式数据
   * 可观察
   */
  public static final MutableLiveData<Integer> nightModeData;

  static {
    // The default -1 equals AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM.
    Integer nightMode = App.AppAccess.getMmkv().decodeInt("app_mode_night", -1);
    nightModeData = new MutableLiveData<>(nightMode);
  }

  public static void setNightMode(int nightMode) {
    // postValue delivers on the main thread later, so observers may see the change only after this
    // method returns.
    nightModeData.postValue(nightMode);

    App.AppAccess.getMmkv().encode("app_mode_night", nightMode);

    int themeMode;

    // MODE_NIGHT_NO maps to 1, MODE_NIGHT_YES to 2 and any other value to 3. The lookup below
    // subtracts one to index THEME.values(), so -1 selects index 2.
    if (nightMode != AppCompatDelegate.MODE_NIGHT_NO) {
      if (nightMode != AppCompatDelegate.MODE_NIGHT_YES) {
        themeMode = 3;
      } else {
        themeMode = 2;
      }
    } else {
      themeMode = 1;
    }

    DialogX.globalTheme = DialogX.THEME.values()[themeMode - 1];
    AppCompatDelegate.setDefaultNightMode(nightMode);
  }

  /*
   * 字体大小
   */

  public static final MutableLiveData<Integer> bodyFontSizeData;
  /**
   * Raw-typed alias of the same object as bodyFontSizeData, so a value set through either one is
   * seen through both.
   */
  public static final MutableLiveData bodyFontSizeLiveData;

  static {
    Integer bodyFontSize = App.AppAccess.getMmkv().decodeInt("body_font_size", 17);
    bodyFontSizeData = new MutableLiveData<>(bodyFontSize);
    bodyFontSizeLiveData = bodyFontSizeData;
  }

  /*
   * pro
   */

  public static final MutableLiveData<Boolean> proData;
  public static final MutableLiveData proLiveData;

  static {
    Boolean pro = App.AppAccess.getMmkv().getBoolean("pro", false);
    proData = new MutableLiveData<>(pro);
    proLiveData = proData;
  }

}
