/*
 * Exposes the Lottie animation view of the touch-loading layout as a final public field. The
 * protected constructor stores it after the base class gets the binding component, root and field
 * count.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * Views of R.layout.hp_touch_loading.
 */
public abstract class HpTouchLoadingBinding extends ViewsOnlyBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView hpTouchLoadingLv;

    protected HpTouchLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.airbnb.lottie.LottieAnimationView hpTouchLoadingLv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hpTouchLoadingLv = hpTouchLoadingLv;
    }
}
