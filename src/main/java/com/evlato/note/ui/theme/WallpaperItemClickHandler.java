/*
 * Handles taps on the wallpaper list rows, choosing the action by the row's view type. A wallpaper
 * row opens a confirmation dialog whose OK button hands the tapped holder to ConfirmListener. The
 * header row opens the system photo picker limited to images, and sends the result to a
 * WallpaperPickCallback. Taps on any other view type do nothing.
 */
package com.evlato.note.ui.theme;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.evlato.note.R;

import dialog.ConfirmListener;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.drake.brv.BindingAdapter;

import app.picker.PickerLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import poptip.MessageDialog;

import wallpaper.WallpaperPickCallback;

public final class WallpaperItemClickHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final WallpaperUI wallpaperUI;

    @Override
    public final Object invoke(Object o, Object ob) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        ((Number) ob).intValue();
        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
        int viewType = holder.getItemViewType();

        int headerLayout = R.layout.recycler_header_wallpaper;
        if (viewType != headerLayout) {
            int wallpaperLayout = R.layout.recycler_wallpaper;
            if (viewType == wallpaperLayout) {


                MessageDialog messageDialog
                        = new MessageDialog();


                messageDialog.title = "设置壁纸";
                // refresh is called after each field change so the dialog shows the new title and
                // message.
                messageDialog.refresh();
                messageDialog.message = "是否要设置新的壁纸？";
                messageDialog.refresh();
                ConfirmListener confirmListener
                        = new ConfirmListener(this.wallpaperUI, holder, 1);
                messageDialog.setOkButton(R.string.confirm, confirmListener);
                messageDialog.setNegativeButton(R.string.cancel);

                messageDialog.show(this.wallpaperUI);
            }
        } else {


            ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;



            PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
            PickerLauncher pickerLauncher
                    = this.wallpaperUI.wallpaperHelper;
            // The callback is stored before launch so the picker result reaches it; it replaces
            // any callback left on the shared launcher.
            pickerLauncher.resultCallback = new WallpaperPickCallback(this.wallpaperUI);

            pickerLauncher.launcher.launch(request);


        }

        return Unit.INSTANCE;
    }

    public WallpaperItemClickHandler(WallpaperUI wallpaperUI) {
        // Declares an arity of 2, matching the holder and position arguments.
        super(2);
        this.wallpaperUI = wallpaperUI;
    }
}
