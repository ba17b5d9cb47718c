package app.util;

import androidx.lifecycle.z_2;

import com.evlato.note.App;

import androidx.appcompat.app.AppCompatDelegate;
import com.kongzue.dialogx.DialogX;

/**
 * Each setting is read from MMKV once, in the static blocks, when the class is first used.
 */
public final class AppSettings {

  /**
   * 夜间模式数据
   * 可观察
   */
  public static final z_2<Integer> nightModeData;
  /**
   * This is the same object as nightModeData, exposed without a type argument.
   */
  public static final z_2 nightModeLiveData;

  static {
    Integer nightMode = App.AppAccess.getMmkv().getInt(-1, "app_mode_night");
    nightModeData = new z_2<>(nightMode);
    nightModeLiveData = nightModeData;
  }

  /**
   * Observers are updated before the value is persisted. Mode 1 maps to theme mode 1 and mode 2
   * maps to 2. Any other value, including -1, maps to 3.
   */
  public static void setNightMode(int nightMode) {
    nightModeData.j(nightMode);

    App.AppAccess.getMmkv().putInt(nightMode, "app_mode_night");

    int themeMode;

    if (nightMode != 1) {
      if (nightMode != 2) {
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

  public static final z_2<Integer> bodyFontSizeData;
  public static final z_2 bodyFontSizeLiveData;

  static {
    Integer bodyFontSize = App.AppAccess.getMmkv().getInt(17, "body_font_size");
    bodyFontSizeData = new z_2<>(bodyFontSize);
    bodyFontSizeLiveData = bodyFontSizeData;
  }

  /*
   * pro
   */

  public static final z_2<Boolean> proData;
  public static final z_2 proLiveData;

  static {
    Boolean pro = App.AppAccess.getMmkv().getBoolean("pro", false);
    proData = new z_2<>(pro);
    proLiveData = proData;
  }

}
