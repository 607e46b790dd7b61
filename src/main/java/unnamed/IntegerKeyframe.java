/*
 * Interpolates integer keyframe values by passing the start, end and fraction to MiscUtils.lerp.
 * The constructors differ only in whether an Interpolator goes to Keyframe.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * A specialization of Keyframe for integers.
 */
public class IntegerKeyframe extends Keyframe<Integer>{

    public IntegerKeyframe(Integer startValue, Integer endValue) {
        super(startValue, endValue);
    }

    public IntegerKeyframe(Integer startValue, Integer endValue, Interpolator interpolator) {
        super(startValue, endValue, interpolator);
    }

    @Override
    public Integer interpolate(Integer startValue, Integer endValue, float percentage) {
        return MiscUtils.lerp(startValue, endValue, percentage);
    }
}
