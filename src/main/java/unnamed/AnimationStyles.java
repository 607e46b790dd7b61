package unnamed;

import android.view.Gravity;

import com.bigkoo.pickerview.R;

/**
 * The animations a picker slides in and out with, by the gravity of its content
 * (Android-PickerView's PickerViewAnimateUtil).
 */
public class AnimationStyles {

    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        if (gravity == Gravity.BOTTOM) {
            return isInAnimation ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
        }
        return isInAnimation ? android.R.anim.fade_in : android.R.anim.fade_out;
    }
}
