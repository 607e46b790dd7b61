/*
 * Shows a picker's content area either inside a Dialog or by attaching an inflated container to
 * the Activity decor view, with slide-in and slide-out animations chosen by gravity.
 * isDialogMode() returns false in this class, so the decor-view path is the one that runs unless a
 * subclass overrides it. Callers set config, call initView() to build the view tree, and call
 * createAnimations() before any animated show or dismiss. show(), showWithoutAnchor() and
 * showAnchored() all funnel into showInternal(). dismiss() plays the out animation, and
 * removeView() then posts the detach and notifies dismissListener. The contentAdded and dismissing
 * flags keep repeated show and dismiss calls from overlapping.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;

public class BasePickerDialog {
    /**
     * Picker配置参数
     */
    public PickerOptions config;
    /**
     * When config.decorView is null, initView() casts this to Activity to reach its window, so it
     * must be an Activity in that case.
     */
    public Context context;
    public Dialog dialog;
    /**
     * dialog 模式下的根 View
     */
    public ViewGroup dialogRootView;

    /**
     * 内容区域容器
     */
    public ViewGroup contentContainer;
    public DismissListener dismissListener;
    /**
     * Set by dismiss() and cleared only inside the runnable posted by removeView(), so further
     * dismiss() calls are ignored while the out animation runs.
     */
    public boolean dismissing;

    //动画
    public Animation outAnimation;
    public Animation inAnimation;

    /**
     * 是否是dialog类型
     *
     * @return isDialogMode
     */
    public boolean isDialogMode() {
        return false;
    }

    /**
     * 获取dialog对象
     *
     * @return 生成的dialog
     */
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 内容区域容器
     *
     * @return ContentContainer
     */
    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    /**
     * 非 dialog 模式下添加至 DecorView 的根容器, 包含 outmost_container 和 contentContainer.
     */
    public ViewGroup decorContainer;

    /**
     * 内容容器的对齐方式, 用于选择划入划出动画
     */
    public int gravity = Gravity.BOTTOM;
    public View anchorView;

    /**
     * 划入划出动画控制
     */
    public boolean animated = true;

    /**
     * 视图添加的布尔判断
     */
    public boolean contentAdded;


    /**
     * 返回键 响应监听
     */
    public View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Consumes only the ACTION_DOWN of the back key, and only while content is attached;
            // the matching ACTION_UP and all other keys return false and pass on.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (isContentAdded()) {
                    dismiss();
                    return true;
                }
            }
            return false;
        }
    };
    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Dismisses on the first touch of a gesture but returns false, so the touch is not
            // consumed and views beneath still receive it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            return false;
        }
    };

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * @return 按 gravity 选择的划入动画
     */
    private Animation createInAnimation() {
        // The boolean selects the entering resource for the current gravity; createOutAnimation()
        // passes false for the leaving one.
        int res = AnimationStyles.getAnimationResource(gravity, true);
        return AnimationUtils.loadAnimation(context, res);
    }


    private Animation createOutAnimation() {
        int res = AnimationStyles.getAnimationResource(gravity, false);
        return AnimationUtils.loadAnimation(context, res);
    }

    private void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * 指示是否添加了ContentView
     *
     * @return the content added
     */
    public boolean isContentAdded() {
        if (isDialogMode()) {
            return false;
        } else {
            // Reads decorContainer, so in non-dialog mode initView() must have run first;
            // contentAdded stays true until the posted removal runs, even after dismiss() starts.
            return decorContainer.getParent() != null || contentAdded;
        }
    }

    /**
     * 更新 Cancelable
     */
    public void updateCancelable() {
        if (dialog != null) {
            dialog.setCancelable(config.cancelable);
        }
    }


    /**
     * dialog 模式下显示 dialog, 否则把内容添加至 DecorView, 且不会重复添加。
     */
    public void showInternal() {
        if (isDialogMode()) {
            showDialog();
            return;
        }
        if (isContentAdded()) {
            return;
        }
        // The flag is set before the view is added, so a second show call made meanwhile returns
        // at the check above instead of adding the container twice.
        contentAdded = true;
        addViewToDecor(decorContainer);

        // The container is focusable from setKeyListenerEnabled(true); taking focus lets
        // keyListener receive the back key.
        decorContainer.requestFocus();
    }

    public BasePickerDialog(Context context) {
        this.context = context;
    }


    /**
     * 具体的 View 层级创建
     */
    public void initView() {
        // Shared by both modes: full width, wrapped height, bottom gravity. Dialog mode then adds
        // 30 px margins on the left and right.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (isDialogMode()) {
            dialogRootView = (ViewGroup) layoutInflater.inflate(R.layout.layout_basepickerview, null, false);
            dialogRootView.setBackgroundColor(0);
            contentContainer = dialogRootView.findViewById(R.id.content_container);
            layoutParams.leftMargin = 30;
            layoutParams.rightMargin = 30;
            contentContainer.setLayoutParams(layoutParams);
            createDialog();
            dialogRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            // Falls back to the Activity window's decor view; a non-Activity context makes this
            // cast throw ClassCastException.
            if (config.decorView == null) {
                config.decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            }
            // The parent is passed only so the root's layout attributes resolve; with attachToRoot
            // false, nothing is added until addViewToDecor().
            decorContainer = (ViewGroup) layoutInflater.inflate(R.layout.layout_basepickerview, config.decorView, false);
            decorContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // -1 means "not set", which keeps the background from the layout.
            if (config.backgroundColor != -1) {
                decorContainer.setBackgroundColor(config.backgroundColor);
            }

            contentContainer = decorContainer.findViewById(R.id.content_container);
            contentContainer.setLayoutParams(layoutParams);
        }
        // Must come after the containers exist, because setKeyListenerEnabled dereferences
        // dialogRootView or decorContainer.
        setKeyListenerEnabled(true);
    }


    public void onInit() {

    }

    /**
     * dialog 模式下新建dialog
     */
    public void createDialog() {
        if (dialogRootView != null) {
            dialog = new Dialog(context, R.style.custom_dialog2);
            // Taken from config once here; updateCancelable() reapplies it if config.cancelable
            // changes later.
            dialog.setCancelable(config.cancelable);
            dialog.setContentView(dialogRootView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_scale_anim);
                window.setGravity(Gravity.CENTER);
            }
            // Dialog dismissal, whether from dismiss(), back or an outside touch, reports to
            // dismissListener with this picker rather than the Dialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (dismissListener != null) {
                        dismissListener.onDismiss(BasePickerDialog.this);
                    }
                }
            });
        }
    }

    /**
     * 设置动画资源
     */
    public void createAnimations() {
        // Uses context and the current gravity, so it must run after gravity is set and before an
        // animated show; otherwise startAnimation receives null.
        inAnimation = createInAnimation();
        outAnimation = createOutAnimation();
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }


    public void showWithoutAnchor(boolean animated) {
        show(null, animated);
    }

    /**
     * 带有锚点的显示
     *
     * @param anchorView the anchor view
     * @param animated   添加时候开启 动画
     */
    public void show(View anchorView, boolean animated) {
        this.anchorView = anchorView;
        this.animated = animated;
        showInternal();
    }

    /**
     * 显示
     *
     * @param anchorView the anchor view
     */
    public void showAnchored(View anchorView) {
        // Unlike show(), this keeps whatever animated value was set before.
        this.anchorView = anchorView;
        showInternal();
    }

    /**
     * 默认添加至父布局的情况。
     */
    private void addViewToDecor(View v) {
        // addView appends the container as the last child, so it draws above the Activity's other
        // content.
        config.decorView.addView(v);
        if (animated) {
            contentContainer.startAnimation(inAnimation);
        }
    }

    /**
     * 返回按钮监听设置
     *
     * @param enabled 监听标志变量
     */
    public void setKeyListenerEnabled(boolean enabled) {
        // Throws NullPointerException if called before initView() has created the view for the
        // current mode.
        View v = isDialogMode() ? dialogRootView : decorContainer;
        v.setFocusable(enabled);
        v.setFocusableInTouchMode(enabled);
        if (enabled) {
            v.setOnKeyListener(keyListener);
        } else {
            v.setOnKeyListener(null);
        }
    }

    /**
     * 外部监听设置
     *
     * @param enabled 监听标志变量
     * @return this
     */
    public BasePickerDialog setOutsideTouchable(boolean enabled) {
        // Only the decor-view mode has this outer container; before initView() or in dialog mode
        // the call does nothing and still returns this.
        if (decorContainer != null) {

            View outView = decorContainer.findViewById(R.id.outmost_container);

            if (enabled) {
                outView.setOnTouchListener(touchListener);
            } else {
                outView.setOnTouchListener(null);
            }
        }
        return this;
    }


    /**
     * 移除视图并 做收尾
     */
    public void removeView() {
        // The removal and flag resets are posted to the decor view, so they run on a later pass of
        // the UI loop rather than inside the animation callback that triggered them.
        config.decorView.post(new Runnable() {
            @Override
            public void run() {
                config.decorView.removeView(decorContainer);
                contentAdded = false;
                dismissing = false;
                if (dismissListener != null) {
                    dismissListener.onDismiss(BasePickerDialog.this);
                }
            }
        });
    }

    /**
     * 关闭
     */
    public void dismiss() {
        if (isDialogMode()) {
            dismissDialog();
        } else {
            // Guards against a second out animation and a second removal while the first dismissal
            // is still pending.
            if (dismissing) {
                return;
            }
            if (animated) {
                // A fresh listener is set on each dismissal; its onAnimationEnd is what eventually
                // detaches the container.
                outAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        removeView();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                contentContainer.startAnimation(outAnimation);
            } else {
                removeView();
            }
            // Set after the removal is scheduled; this is safe because removeView() only posts, so
            // its runnable always runs later and clears the flag.
            dismissing = true;
        }
    }

    public BasePickerDialog setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;

        return this;
    }
}
