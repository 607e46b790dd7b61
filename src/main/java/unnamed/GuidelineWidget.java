package unnamed;

import java.util.HashMap;

/**
 * Guideline positioned by a begin offset, an end offset or a percentage of its parent.
 */
@SuppressWarnings("unused")
public class GuidelineWidget extends k8 {

    /**
     * Marks an unset offset. guidePercent uses -1.0f for the same purpose, and comparisons against
     * NO_VALUE promote to float.
     */
    public static final int NO_VALUE = -1;

    public float guidePercent = -1.0f;

    public int beginOffset = -1;
    public int endOffset = -1;

    public j8 anchor = K;
    public int orientation = HORIZONTAL;
    public int marginValue = 0;
    public boolean needsRecalculation = false;
    public static final int BEGIN_ANCHOR = 0;
    public static final int END_ANCHOR = 1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL_ORIENTATION = 1;
    public static final int VERTICAL = 2;

    /**
     * A guideline has a single anchor. S holds only that anchor, and every entry of R points to
     * it.
     */
    public GuidelineWidget() {
        S.clear();
        S.add(anchor);
        final int anchorsLength = R.length;
        for (int i = 0; i < anchorsLength; i++) {
            R[i] = anchor;
        }
    }

    /**
     * Set the offset from the start (left or top) of the guideline's parent.
     * Clears the percentage and the end offset; negative values are ignored.
     *
     * @param offset the offset from the start
     */
    public void setBeginOffset(int offset) {
        // Zero is a valid offset; only negative values are ignored. Each setter clears the other
        // two modes, so setters leave at most one mode set.
        if (offset > -1) {
            guidePercent = -1.0f;
            beginOffset = offset;
            endOffset = NO_VALUE;
        }
    }

    /**
     * Set the offset from the end (right or bottom) of the guideline's parent.
     * Clears the percentage and the begin offset; negative values are ignored.
     *
     * @param offset the offset from the end
     */
    public void setEndOffset(int offset) {

        if (offset > NO_VALUE) {
            guidePercent = -1.0f;
            beginOffset = NO_VALUE;
            endOffset = offset;
        }
    }

    /**
     * Set the position from the start (left or top) as a percentage of the parent.
     *
     * @param percent a value between 0 and 100, stored as {@code percent / 100}
     */
    public void setGuidePercent(int percent) {
        // For example, 25 becomes 0.25f.
        float value = percent / 100.0f;
        setGuidePercent(value);
    }

    public void setMarginValue(int marginValue) {
        this.marginValue = marginValue;
    }

    /**
     * Sets the orientation of the guideline. {@link GuidelineWidget#VERTICAL_ORIENTATION} uses the
     * left anchor, any other value the top anchor.
     *
     * @param orientation the orientation of the guideline
     */
    public void setOrientation(int orientation) {
        // An unchanged orientation returns early and keeps the anchor. Otherwise only
        // VERTICAL_ORIENTATION takes J; HORIZONTAL and VERTICAL both take K.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        S.clear();
        if (this.orientation == VERTICAL_ORIENTATION) {
            anchor = J;
        } else {
            anchor = K;
        }
        S.add(anchor);
        final int anchorsLength = R.length;
        for (int i = 0; i < anchorsLength; i++) {
            R[i] = anchor;
        }
    }

    /**
     * Copy the state of {@code src}
     *
     * @param src The state to use in the copy
     */
    @Override
    public void a(k8 src, HashMap<k8, k8> map) {
        // Fields are copied directly, not through the setters, so all three modes come across as
        // they are. Orientation goes through setOrientation so that S and R are rebuilt.
        super.a(src, map);
        GuidelineWidget srcGuideline = (GuidelineWidget) src;
        guidePercent = srcGuideline.guidePercent;
        beginOffset = srcGuideline.beginOffset;
        endOffset = srcGuideline.endOffset;
        setOrientation(srcGuideline.orientation);
    }

    @Override
    public boolean b0() {
        return needsRecalculation;
    }

    @Override
    public boolean a0() {
        return needsRecalculation;
    }

    @Override
    public j8 a(j8.b type) {
        // Asking for an anchor on the other axis breaks out of the switch and reaches the
        // AssertionError below.
        switch (type) {
            case LEFT:
            case RIGHT: {
                if (this.orientation == VERTICAL_ORIENTATION) {
                    return anchor;
                }
            }
            break;
            case TOP:
            case BOTTOM: {
                if (this.orientation == HORIZONTAL) {
                    return anchor;
                }
            }
            break;
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:
            case CENTER:
            case NONE: {
                return null;
            }
        }
        throw new AssertionError(type.name());
    }

    @Override
    public void b(o7 system, boolean optimizeMode) {
        // Without a parent, no position or size is written.
        if (D() == null) {
            return;
        }
        // Vertical guidelines take the solved value as x and copy the parent's o() into o().
        // Horizontal ones take it as y and copy the parent's P() into w().
        int position = system.b(anchor);
        if (orientation == VERTICAL_ORIENTATION) {
            x(position);
            y(0);
            o(D().o());
            w(0);
        } else {
            x(0);
            y(position);
            w(D().P());
            o(0);
        }
    }

    /**
     * The percentage from the start (left or top) of the guideline's parent.
     * Clears both offsets; values not above -1 are ignored.
     *
     * @param percent the percentage of the guidelines from the left (or top)
     */
    public void setGuidePercent(float percent) {
        // Any value above -1 is stored, including values such as -0.5 and values over 1. NaN fails
        // the test and is ignored.
        if (percent > -1) {
            guidePercent = percent;
            beginOffset = NO_VALUE;
            endOffset = NO_VALUE;
        }
    }

    /**
     * Switches to the next positioning mode, computed from the current position.
     */
    public void applyConstraints() {
        // Each call moves to the next mode: begin to percent, percent to end, end to begin. The
        // new mode comes from the current position.
        if (beginOffset != NO_VALUE) {
            setPercentFromPosition();
        } else if (guidePercent != NO_VALUE) {
            setBeginToWrap();
        } else if (endOffset != NO_VALUE) {
            setEndToWrap();
        }
    }

    /**
     * Returns the anchor (used for building the constraints)
     */
    public j8 getAnchor() {
        return anchor;
    }

    /**
     * Return the orientation of the Guidelines.
     *
     * @return the orientation of the Guidelines.
     */
    public int getOrientation() {
        return orientation;
    }

    public int getBeginOffset() {
        return beginOffset;
    }

    /**
     * @see k8
     */
    @Override
    public String I() {
        return "Guideline";
    }

    /**
     * @see k8
     */
    @Override
    public boolean c() {
        return true;
    }

    public int getAnchorType() {
        // Checked in the order percent, begin, end. With none set, the result is NO_VALUE.
        if (guidePercent != NO_VALUE) {
            return BEGIN_ANCHOR;
        }
        if (beginOffset != NO_VALUE) {
            return 1;
        }
        if (endOffset != NO_VALUE) {
            return 2;
        }

        return NO_VALUE;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public float getGuidePercent() {
        return guidePercent;
    }

    // Sets the begin offset from the current position.
    public void setEndToWrap() {
        int position = Q();
        setBeginOffset(orientation == HORIZONTAL ? R() : position);
    }

    // Sets the end offset from the current position and the parent's size.
    public void setBeginToWrap() {
        // Vertical example: P() of 400 and Q() of 100 give an end offset of 300.
        int position = D().P() - Q();
        setEndOffset(orientation == HORIZONTAL ? D().o() - R() : position);
    }

    public void setPercentFromPosition() {
        // Vertical example: Q() of 100 in a P() of 400 gives 0.25f. A zero parent size yields
        // Infinity, which is stored, or NaN when the position is also 0, which is ignored.
        float percent = (float) Q() / D().P();
        setGuidePercent(orientation == HORIZONTAL ? (float) R() / D().o() : percent);
    }

    /**
     * Returns true if the guideline is positioned only by a percentage.
     */
    public boolean isPercent() {
        return guidePercent != NO_VALUE && beginOffset == NO_VALUE && endOffset == NO_VALUE;
    }

    public void setAnchorValue(int value) {
        // Makes the next a(o7, boolean) fix the anchor at this value instead of adding offset
        // constraints, and makes b0 and a0 return true until then.
        anchor.a(value);
        needsRecalculation = true;
    }

    @Override
    public void a(o7 system, boolean optimizeMode) {
        // Without a parent, no constraints are added.
        k8 parent = (l8) D();
        if (parent == null) {
            return;
        }
        j8 left = parent.a(j8.b.LEFT);
        j8 right = parent.a(j8.b.RIGHT);
        // Starts with the left and right anchors and dimension index 0; horizontal guidelines
        // switch to top, bottom and index 1.
        boolean parentWrapContent = V != null && V.U[0]
                == b.WRAP_CONTENT;
        if (orientation == HORIZONTAL) {
            left = parent.a(j8.b.TOP);
            right = parent.a(j8.b.BOTTOM);
            parentWrapContent = V != null && V.U[1]
                    == b.WRAP_CONTENT;
        }

        // Only taken once after each setAnchorValue, since the flag is cleared before returning.
        // Percent mode adds nothing beyond the fixed value in this path.
        if (needsRecalculation && anchor.k()) {
            s7 anchorVariable = system.a(anchor);
            system.a(anchorVariable, anchor.b());
            if (beginOffset != NO_VALUE) {
                if (parentWrapContent) {
                    system.b(system.a(right), anchorVariable,
                            0, 5);
                }
            } else if (endOffset != NO_VALUE) {
                if (parentWrapContent) {
                    s7 parentRight = system.a(right);
                    system.b(anchorVariable, system.a(left),
                            0, 5);
                    system.b(parentRight, anchorVariable,
                            0, 5);
                }
            }
            needsRecalculation = false;
            return;
        }

        if (beginOffset != NO_VALUE) {
            s7 variable = system.a(anchor);
            // The offset term uses strength 8, while the wrap-content terms use 5.
            system.a(variable, system.a(left),
                    beginOffset, 8);
            if (parentWrapContent) {
                system.b(system.a(right), variable, 0,
                        5);
            }
        } else if (endOffset != NO_VALUE) {
            s7 variable = system.a(anchor);
            s7 parentRight = system.a(right);
            // The offset is negated: an endOffset of 20 places the anchor 20 before the parent's
            // end.
            system.a(variable, parentRight, -endOffset,
                    8);
            if (parentWrapContent) {
                system.b(variable, system.a(left), 0,
                        5);
                system.b(parentRight, variable, 0,
                        5);
            }
        } else if (guidePercent != NO_VALUE) {
            // Percent mode relates the anchor to the parent's right or bottom anchor only and adds
            // no wrap-content terms.
            system.a(o7.a(system,
                    system.a(anchor),
                    system.a(right), guidePercent));
        }
    }

}
