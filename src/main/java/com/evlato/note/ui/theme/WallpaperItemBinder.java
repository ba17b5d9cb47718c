/*
 * Binds each row of the wallpaper list when the adapter calls invoke with a row holder, choosing
 * the work by the row's view type. Wallpaper rows load the item's image through Coil and set its
 * name and intro, coloured by the item's whiteFont flag. The header row reads the saved custom
 * cover from MMKV and either previews it with the font-colour card and a tip balloon, or shows a
 * plain background and hides the card. Rows of any other view type are left untouched. Both
 * branches use the highlightColor and wallpaperUI given at construction.
 */
package com.evlato.note.ui.theme;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;

import com.evlato.note.App;
import com.evlato.note.R;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonSizeSpec;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewHelper;

import wallpaper.Wallpaper;
import wallpaper.ThemeToggleListener;

/**
 * Extends Kotlin's Lambda and implements Function1 so the adapter can call it as a one-argument
 * function that returns Unit.
 */
public final class WallpaperItemBinder extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Text colour for wallpapers whose whiteFont flag is set.
     */
    public final int highlightColor;
    /**
     * Host activity, used for theme colours, as the balloon's context and as its lifecycle owner.
     */
    public final WallpaperUI wallpaperUI;

    @Override
    public final Object invoke(Object o) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
        // The view type equals the row's layout resource id, so comparing it with the R.layout
        // values selects the branch.
        int viewType = holder.getItemViewType();

        int headerLayout = R.layout.recycler_header_wallpaper;
        if (viewType != headerLayout) {
            int wallpaperLayout = R.layout.recycler_wallpaper;
            if (viewType == wallpaperLayout) {
                Wallpaper wallpaper = (Wallpaper) holder.getModel();
                ImageView ivWallpaper = (ImageView) holder.findView(R.id.ivWallpaper);
                TextView tvName = (TextView) holder.findView(R.id.tvName);
                TextView tvIntro = (TextView) holder.findView(R.id.tvIntro);
                // The model may be a String URL or another data type Coil accepts; only a String
                // gets the size suffix.
                Object url = wallpaper.data;
                ImageLoader imageLoader;
                ImageRequest.Builder request;
                if (url instanceof String) {
                    // Load a reduced-size preview (width 300, quality 80)
                    url =
                            url + "&w=300&q=80";
                    imageLoader = Coil.imageLoader(ivWallpaper.getContext());
                    request = new ImageRequest.Builder(ivWallpaper.getContext());
                } else {
                    imageLoader = Coil.imageLoader(ivWallpaper.getContext());
                    request = new ImageRequest.Builder(ivWallpaper.getContext());
                }

                request.data(url);
                request.target(new ImageViewTarget(ivWallpaper));
                // enqueue loads in the background, so the image arrives after this method has
                // returned.
                imageLoader.enqueue(request.build());
                tvName.setText(wallpaper.name);
                tvIntro.setText(wallpaper.intro);
                int textColor;
                // Name and intro always share one colour. It is highlightColor for whiteFont
                // wallpapers; otherwise it is opaque black.
                if (wallpaper.whiteFont) {
                    tvName.setTextColor(highlightColor);
                    textColor = highlightColor;
                } else {
                    tvName.setTextColor(Color.BLACK);
                    textColor = Color.BLACK;
                }

                tvIntro.setTextColor(textColor);


            }
        } else {
            ImageView ivWallpaper = (ImageView) holder.findView(R.id.ivWallpaper);
            TextView tvName = (TextView) holder.findView(R.id.tvName);
            TextView tvIntro = (TextView) holder.findView(R.id.tvIntro);
            CardView cardView = (CardView) holder.findView(R.id.cvFontColor);
            ImageLoader coilImageLoader;

            // With an image stored under "main_screen_background_cover", the header previews it
            // and shows the font-colour card. Otherwise it shows a
            // plain background colour and hides the card.
            if (!java.util.Objects.toString(App.AppAccess.getMmkv().decodeString("main_screen_background_cover"), "").isEmpty()) {
                // The value is decoded a second time to get the path itself; the test above turned
                // a null into "" so that a missing key counts as empty.
                String image = App.AppAccess.getMmkv().decodeString("main_screen_background_cover");


                coilImageLoader = Coil.imageLoader(ivWallpaper.getContext());


                ImageRequest.Builder request =
                        new ImageRequest.Builder(ivWallpaper.getContext());
                request.data(image);
                request.target(new ImageViewTarget(ivWallpaper));

                coilImageLoader.enqueue(request.build());
                ViewHelper.show(cardView);
                WallpaperUI activity= this.wallpaperUI;
                Intrinsics.checkNotNullParameter(activity, "appCompatActivity");
                Balloon.Builder builder
                        = new Balloon.Builder(activity);
                builder.setHeight(BalloonSizeSpec
                                        .WRAP);
                builder.setText("文字看不清？" +
                        "点此可以切换字体颜色");
                builder.setTextColor(Color.WHITE);
                builder.setTextSize(14.0F);
                builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
                // Sizes are given in dp; the builder converts them with the display metrics.
                builder.setArrowSize(8);
                builder.setArrowPosition(0.5f);
                builder.setPaddingLeft(12);
                builder.setPaddingRight(12);
                builder.setPaddingTop(8);
                builder.setPaddingBottom(8);
                builder.setCornerRadius(12.0f);

                builder.setBackgroundColor(ContextCompat.getColor(activity, R.color.highlight));
                builder.setBalloonAnimation(BalloonAnimation.ELASTIC);
                // Ties the balloon to the activity's lifecycle.
                builder.setLifecycleOwner(activity);
                builder.build();
                Balloon balloon
                        = builder.build();
                // post waits until the card has been laid out, so the balloon has a measured
                // anchor to sit above; a new balloon is built and shown on every bind that has a
                // cover.
                cardView.post(() -> balloon.showAlignTop(cardView));


            } else {
                // Sending a ColorDrawable through Coil uses the same target path, so it replaces
                // an image left in a recycled view.
                ColorDrawable drawable = new ColorDrawable(this.wallpaperUI.getColor(R.color.background));
                ImageLoader imageLoader = Coil.imageLoader(ivWallpaper.getContext());
                ImageRequest.Builder request
                        = new ImageRequest.Builder(ivWallpaper.getContext());
                request.data(drawable);
                request.target(new ImageViewTarget(ivWallpaper));
                imageLoader.enqueue(request.build());
                ViewHelper.hide(cardView);
            }

            // Header text always uses the theme text colour, whether or not a cover is set.
            tvName.setTextColor(this.wallpaperUI.getColor(R.color.text));
            tvIntro.setTextColor(this.wallpaperUI.getColor(R.color.text) /* 文字颜色 */);
            tvName.setText(/* 名称 */"本地相册" );
            tvIntro.setText(/* 介绍  */"自定义");
            // Set on every header bind, so it replaces any listener left from an earlier bind.
            cardView.setOnClickListener((new ThemeToggleListener()));


        }

        // Function1 must return a value; Unit is returned for every view type.
        return Unit.INSTANCE;
    }

    public WallpaperItemBinder(int highlightColor, WallpaperUI wallpaperUI) {
        // Declares an arity of 1 to Kotlin's Lambda base.
        super(1);
        this.highlightColor = highlightColor;
        this.wallpaperUI = wallpaperUI;
    }
}
