/*
 * Shows stacked pop-up tips. B() or show() first shifts every tip already in the static
 * openPopTips list with animateToPosition, then appends the new tip, picks its layout and
 * animation resources, inflates rootView and hands it to BaseDialog.D. Building the ViewHolder
 * binds the child views, fills unset styles from v8.a_2, starts the two-second dismiss timer,
 * aligns bodyBox inside boxRoot and calls apply(). apply() then pushes the text, styles, corner
 * radius and margins onto the views. A tip whose holder or bodyBox is still null is skipped when
 * the others shift.
 */
package poptip;

import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.evlato.note.R;

import java.util.ArrayList;
import java.util.Timer;

public final class PopTipDialog extends BaseDialog implements com.kongzue.dialogx.interfaces.g_2 {

    // 静态列表：管理所有存活的气泡
    public static ArrayList<PopTipDialog> openPopTips;

    // 配置属性
    public int enterAnim = 0; // 进入动画
    /**
     * For enterAnim and exitAnim, 0 means unset. When j.j() is non-null and the field is still 0,
     * a layout build takes the value from j.j().b() or c(), and falls back to the dialogx default
     * enter or exit animation if that is also 0. A non-zero value set before showing is kept.
     */
    public int exitAnim = 0;  // 离开动画

    public CharSequence text;    // 显示的文本
    public PopTipCallback callback; // 回调
    /**
     * A position of 0 is rewritten to 3 before every use, so 0 acts as the default. While j.j() is
     * non-null, each layout build and each shift overwrites this field from j.j().a(), so a value
     * set here does not survive.
     */
    public int position;         // 位置 (上/中/下)
    public z8.f textStyle;           // 文字样式
    /**
     * apply() uses this only when it is above -1. The default -1 keeps the layout's own background
     * corners, and 0 gives square corners.
     */
    public float cornerRadius = -1; // 圆角
    /**
     * The constructor always sets a non-null style here, so ViewHolder's fallback to v8.a_2.e
     * applies only if this is set to null before the view is built.
     */
    public z8.f bodyStyle;           // 按钮文字样式

    public View rootView;    // 根视图
    public ViewHolder holder; // ViewHolder 引用
    /**
     * Set as rootView's tag and handed to boxRoot.d, so the dialog can be read back from its view.
     */
    public PopTipDialog self = this;

    /**
     * The order is left, top, right, bottom, as apply() reads it, and -1 keeps the inflated
     * margin. Example: {16, -1, 16, -1} sets the left and right margins to 16 px and leaves top
     * and bottom as inflated.
     */
    public int[] margins = new int[]{-1, -1, -1, -1}; // 外边距
    /**
     * Holds at most one pending auto-dismiss: scheduleAutoDismiss cancels the old Timer before
     * replacing it, and ViewHolder starts one only while this is null.
     */
    public Timer dismissTimer;

    public boolean pendingDismiss = false;

    public PopTipDialog() {
        // Field e of the default body style is set to true before any view exists.
        z8.f buttonStyle = new z8.f();
        buttonStyle.e = true;
        this.bodyStyle = buttonStyle;
    }

    /**
     * 移除旧视图后重新加载并显示 PopTip
     * 堆叠逻辑：新弹出的气泡会推动旧的气泡移动
     */
    @Override
    public final void B() {
        // A rebuild first passes the old root view to BaseDialog.f and clears i. Any running
        // stacking animation of this tip cancels itself on its next frame while i is false.
        View view = this.rootView;
        if (view != null) {
            BaseDialog.f(view);
            this.i = false;
        }

        // Empties the old custom container through the previous holder before that holder is
        // replaced further down.
        ViewGroup customBox = this.holder.customBox;
        if (customBox != null) {
            customBox.removeAllViews();
        }

        // 【堆叠核心逻辑】计算所有已存在的 Toast 的新位置
        com.kongzue.dialogx.interfaces.f globalStyle = v8.a_2.a;
        // Existing tips are shifted before this one is added, so the new tip never shifts itself.
        if (openPopTips != null) {
            for (int i5 = 0; i5 < openPopTips.size(); i5++) {
                PopTipDialog baseDialog = openPopTips.get(i5);
                baseDialog.animateToPosition();
            }
        }

        // 将自己加入列表
        if (openPopTips == null) {
            openPopTips = new ArrayList<>();
        }
        // B appends unconditionally, so calling it twice lists the same tip twice, and each later
        // tip will shift it once per entry.
        openPopTips.add(this);

        // 加载布局 XML
        int layoutRes = v() ? R.layout.layout_dialogx_poptip_material : R.layout.layout_dialogx_poptip_material_dark;

        // A non-null j.j() can replace the layout through d(v()) when that returns non-zero, and
        // it also supplies the position and the enter and exit animation ids.
        if (j.j() != null) {
            if (j.j().d(v()) != 0) {
                layoutRes = j.j().d(v());
            }
            position = j.j().a();
            if (position == 0) {
                position = 3;
            }

            com.kongzue.dialogx.interfaces.f.c_2 enterSettings = j.j();
            v();
            int b = enterSettings.b();
            com.kongzue.dialogx.interfaces.f.c_2 exitSettings = j.j();
            v();
            int c = exitSettings.c();
            if (this.enterAnim == 0) {
                this.enterAnim = (b != 0 ? b : R.anim.anim_dialogx_default_enter);
            }
            if (this.exitAnim == 0) {
                this.exitAnim = (c != 0 ? c : R.anim.anim_dialogx_default_exit);
            }

            long duration = this.n;
            if (duration == -1) {
                duration = -1;
            }
            this.n = duration;

            long exitDuration = this.o;
            if (exitDuration == -1) {
                exitDuration = -1;
            }
            this.o = exitDuration;
        }
        // animateToPosition uses n as its duration unless n is -1, so after this line this tip
        // jumps to each new stack position instead of sliding.
        this.n = 0; // 无动画

        // The ViewHolder constructor does the view setup, starts the timer and calls apply(). If
        // the inflated root is null, it leaves all of its fields null.
        this.rootView = BaseDialog.d(layoutRes);
        this.holder = new ViewHolder(this.rootView);
        View view2 = this.rootView;
        if (view2 != null) {
            view2.setTag(this.self);
        }

        BaseDialog.D(this.rootView);
    }

    /**
     * 动画移动气泡到目标位置
     */
    public final void animateToPosition() {
        float y;
        LinearLayout linearLayout;
        ViewHolder viewHolderPeek = this.holder;
        // Does nothing until the tip has a holder with a bound bodyBox.
        if (viewHolderPeek != null && (linearLayout = viewHolderPeek.bodyBox) != null) {
            // The position is read again from j.j() on every shift rather than kept from the first
            // layout.
            if (j.j() != null) {
                this.position = j.j().a();
            }
            if (this.position == 0) {
                this.position = 3;
            }

            // The target comes from bodyBox's current Y and height. With Y 500 and height 100:
            // case 1 gives 630; cases 0, 2 and 4 give 370; case 3 with top padding 10 gives 590;
            // any other case gives 0.
            switch (s.e_2.c(this.position)) {
                case 1:
                    y = linearLayout.getY() + (((float) linearLayout.getHeight()) * 1.3f);
                    break;
                case 0:
                case 2:
                    y = linearLayout.getY() - (((float) linearLayout.getHeight()) * 1.3f);
                    break;
                case 3:
                    y = (linearLayout.getY() + ((float) linearLayout.getHeight())) - ((float) linearLayout.getPaddingTop());
                    break;
                case 4:
                    y = linearLayout.getY() - (((float) linearLayout.getHeight()) * 1.3f);
                    break;
                default:
                    y = 0.0f;
                    break;
            }

            // A still-running shift is ended first, which assigns its end value. The new animation
            // therefore starts from the finished position, and repeated shifts add up instead of
            // restarting mid-way.
            if (linearLayout.getTag() instanceof ValueAnimator) {
                ((ValueAnimator) linearLayout.getTag()).end();
            }

            // 创建属性动画 (Y轴平移)
            ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(new float[]{linearLayout.getY(), y});
            // The animator is kept in the view's tag so the next shift can find and end it.
            linearLayout.setTag(valueAnimatorOfFloat);
            valueAnimatorOfFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animation) {
                    ViewHolder viewHolder = PopTipDialog.this.holder;
                    // Each frame moves bodyBox only while the holder exists and i is true;
                    // otherwise the animation cancels itself. The window check skips frames for a
                    // detached body without cancelling the animation.
                    if (viewHolder != null && PopTipDialog.this.i) {
                        LinearLayout body = viewHolder.bodyBox;
                        if (body != null && body.isAttachedToWindow()) {
                            body.setY((Float) animation.getAnimatedValue());
                        }
                        return;
                    }
                    animation.cancel();
                }
            });
            // A duration of -1 falls back to 300 ms. The decelerate factor of 2 makes the motion
            // slow sharply toward its end.
            valueAnimatorOfFloat.setDuration(this.n != -1 ? this.n : 300).setInterpolator(new DecelerateInterpolator(2.0f));
            valueAnimatorOfFloat.start();
        }
    }

    /**
     * 启动自动消失计时器
     */
    public final void scheduleAutoDismiss() {
        // Cancelling the old Timer first keeps at most one AutoDismissTask pending, so every call
        // restarts the countdown.
        Timer timer = this.dismissTimer;
        if (timer != null) {
            timer.cancel();
        }
        Timer newTimer = new Timer();
        this.dismissTimer = newTimer;
        newTimer.schedule(new AutoDismissTask(this), 2000L); // 2000ms
        // show() runs only when both q and i are false.
        if (!this.q && !this.i) {
            show();
        }
    }

    /**
     * 显示 PopTip，尚未创建视图时先加载布局
     */
    public final void show() {
        // c() runs on every call. Only when j() returns null does show() shift the other tips,
        // register this one and inflate the layout, repeating B's steps without clearing an old
        // root view. Otherwise the existing rootView goes to BaseDialog.D as it is.
        c();
        if (j() == null) {
            com.kongzue.dialogx.interfaces.f globalStyle = v8.a_2.a;
            if (openPopTips != null) {
                for (int i = 0; i < openPopTips.size(); i++) {
                    PopTipDialog baseDialog = openPopTips.get(i);
                    baseDialog.animateToPosition();
                }
            }
            if (openPopTips == null) {
                openPopTips = new ArrayList<>();
            }
            openPopTips.add(this);
            int layoutRes = v() ? R.layout.layout_dialogx_poptip_material : R.layout.layout_dialogx_poptip_material_dark;
            if (j.j() != null) {
                if (j.j().d(v()) != 0) {
                    layoutRes = j.j().d(v());
                }
                this.position = j.j().a();
                if (this.position == 0) {
                    this.position = 3;
                }
                com.kongzue.dialogx.interfaces.f.c_2 enterSettings = j.j();
                v();
                int b = enterSettings.b();
                com.kongzue.dialogx.interfaces.f.c_2 exitSettings = j.j();
                v();
                int c = exitSettings.c();
                if (this.enterAnim == 0) {
                    this.enterAnim = (b != 0 ? b : R.anim.anim_dialogx_default_enter);
                }
                if (this.exitAnim == 0) {
                    this.exitAnim = (c != 0 ? c : R.anim.anim_dialogx_default_exit);
                }
                long duration = this.n;
                if (duration == -1) {
                    duration = -1;
                }
                this.n = duration;
                long exitDuration = this.o;
                if (exitDuration == -1) {
                    exitDuration = -1;
                }
                this.o = exitDuration;
            }
            this.rootView = BaseDialog.d(layoutRes);
            this.holder = new ViewHolder(this.rootView);
            View view = this.rootView;
            if (view != null) {
                view.setTag(this.self);
            }
        }
        BaseDialog.D(this.rootView);
    }

    @Override
    public final String e() {
        // Example result: PopTipDialog(1b6d3586), which is the hash code in lowercase hex.
        return PopTipDialog.class.getSimpleName() + "(" + Integer.toHexString(hashCode()) + ")";
    }

    /**
     * Binds one inflated tip layout and applies this dialog's settings to it. A new instance is
     * built for every inflation.
     */
    public final class ViewHolder {
        public DialogXBaseRelativeLayout boxRoot;       // 根布局
        public LinearLayout bodyBox;      // 内容容器
        public ImageView iconView;       // 图标
        public TextView textView;        // 文本
        public RelativeLayout customBox;      // 自定义内容容器
        public TextView buttonView;      // 按钮

        public ViewHolder(View view) {
            // With a null view every field stays null; apply() returns at once if called, and
            // animateToPosition skips this tip.
            if (view == null) {
                return;
            }

            // 绑定 ID
            this.boxRoot = (DialogXBaseRelativeLayout) view.findViewById(R.id.box_root);
            this.bodyBox = (LinearLayout) view.findViewById(R.id.box_body);
            this.iconView = (ImageView) view.findViewById(R.id.img_dialogx_pop_icon);
            this.textView = (TextView) view.findViewById(R.id.txt_dialogx_pop_text);
            this.customBox = (RelativeLayout) view.findViewById(R.id.box_custom);
            this.buttonView = (TextView) view.findViewById(R.id.txt_dialogx_button);

            // 设置默认样式
            PopTipDialog dialog = PopTipDialog.this;
            // Unset textStyle and m are filled from v8.a_2 here, before apply() reads them.
            if (dialog.textStyle == null) {
                dialog.textStyle = v8.a_2.n;
            }
            if (dialog.bodyStyle == null) {
                dialog.bodyStyle = v8.a_2.e;
            }
            if (dialog.m == -1) {
                dialog.m = v8.a_2.j;
            }

            // 启动自动消失
            if (dialog.dismissTimer == null) {
                // A rebuild after the timer exists keeps the running countdown instead of
                // restarting it.
                dialog.scheduleAutoDismiss();
            }

            // 设置根布局事件
            this.boxRoot.d(dialog.self);
            // boxRoot.c starts false and is set true below only in one alignment branch. The
            // root's padding is zeroed so that only the body's own margins place it.
            this.boxRoot.c = false;
            this.boxRoot.setPadding(0, 0, 0, 0);
            this.boxRoot.f = new ValueParserHolder(this);

            // 设置内容容器位置 (居中、顶部或底部对齐)
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.bodyBox.getLayoutParams();
            if (dialog.position == 0) {
                dialog.position = 3;
            }

            // The rule ids 10, 12 and 13 are RelativeLayout's ALIGN_PARENT_TOP,
            // ALIGN_PARENT_BOTTOM and CENTER_IN_PARENT. The conflicting rules are removed before
            // one is added. Any mapped value other than 0, 1 or 2 keeps the rules from the layout
            // XML.
            int c = s.e_2.c(dialog.position);
            if (c == 0) {
                // CENTER
                layoutParams.removeRule(10);
                layoutParams.removeRule(12);
                layoutParams.addRule(13);
            } else if (c == 1) {
                // TOP
                layoutParams.removeRule(13);
                layoutParams.addRule(10);
            } else if (c == 2) {
                // BOTTOM
                layoutParams.removeRule(13);
                layoutParams.addRule(12);
                this.boxRoot.c = true;
            }
            this.bodyBox.setLayoutParams(layoutParams);

            DialogXBaseRelativeLayout dialogXBaseRelativeLayout = this.boxRoot;
            dialogXBaseRelativeLayout.a = new ValueParser(this);
            dialogXBaseRelativeLayout.g = new PopTipLayoutListener();
            // The runnable runs later on boxRoot's message queue, after this constructor has
            // finished.
            dialogXBaseRelativeLayout.post(new PostLayoutRunnable(this));

            // 按钮点击处理
            this.buttonView.setOnClickListener(new ButtonClickListener(this));
            // The outer holder points at this instance already during construction, so apply() and
            // anything it triggers see the new views rather than the previous ones.
            PopTipDialog.this.holder = this;

            apply();
        }

        public final void apply() {
            // Returns without changes when the views were not bound or BaseDialog.r() is null.
            if (this.boxRoot == null || BaseDialog.r() == null) {
                return;
            }

            PopTipDialog baseDialog = PopTipDialog.this;
            // When m is -1 the body is left as inflated.
            if (baseDialog.m != -1) {
                BaseDialog.G(this.bodyBox, baseDialog.m);
            }

            baseDialog.getClass();
            // 8 is View.GONE, so every apply() hides the custom container.
            this.customBox.setVisibility(8);

            PopTipDialog dialog = PopTipDialog.this;
            BaseDialog.F(this.textView, dialog.text);
            BaseDialog.F(this.buttonView, null); // 按钮内容为空

            BaseDialog.H(this.textView, dialog.textStyle);
            BaseDialog.H(this.buttonView, dialog.bodyStyle);

            // 隐藏图标
            PopTipDialog.this.getClass();
            this.iconView.setVisibility(View.GONE);

            float radius = PopTipDialog.this.cornerRadius;
            // The outline provider reads cornerRadius each time the outline is computed, and
            // clipToOutline clips the body's children to the same rounded shape.
            if (radius > -1) {
                GradientDrawable gradientDrawable = (GradientDrawable) this.bodyBox.getBackground();
                if (gradientDrawable != null) {
                    gradientDrawable.setCornerRadius(radius);
                }

                // 按圆角裁切轮廓
                this.bodyBox.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public final void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), PopTipDialog.this.cornerRadius);
                    }
                });
                this.bodyBox.setClipToOutline(true);
            }

            PopTipDialog.this.getClass(); // 移除点击监听
            // Clickable is cleared separately, because setOnClickListener(null) does not reset a
            // view that is already clickable.
            this.bodyBox.setOnClickListener(null);
            this.bodyBox.setClickable(false);

            // 应用自定义边距
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.bodyBox.getLayoutParams();
            // Only entries other than -1 overwrite a margin, and the params are set back on the
            // body so the change takes effect.
            int[] margins = PopTipDialog.this.margins;
            if (margins[0] != -1) layoutParams.leftMargin = margins[0];
            if (margins[1] != -1) layoutParams.topMargin = margins[1];
            if (margins[2] != -1) layoutParams.rightMargin = margins[2];
            if (margins[3] != -1) layoutParams.bottomMargin = margins[3];
            this.bodyBox.setLayoutParams(layoutParams);
            PopTipDialog.this.getClass();
        }
    }
}
