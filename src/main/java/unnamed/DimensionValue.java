/*
 * Holds a guideline's placement as a start index, an end index or a percentage, and applies it to
 * a lazily created GuidelineWidget. start(), end() and percent() each clear the other two modes.
 * apply() checks startIndex first, then endIndex, then falls back to the percentage.
 */
package unnamed;

public class DimensionValue implements Dimension {
    public GuidelineWidget widget;
    public int multiplier;
    public int startIndex = -1;
    public int endIndex = -1;
    public float offset = 0.0f;
    public Object key;
    public final ConstraintSet resolver;

    public DimensionValue(ConstraintSet resolver) {
        this.resolver = resolver;
    }

    @Override
    public void setKey(Object key) {
        this.key = key;
    }

    public void start(Object content) {
        // indexOf on the resolver turns content into the index that apply() later passes to
        // setBeginOffset.
        startIndex = resolver.indexOf(content);
        endIndex = -1;
        offset = 0.0f;
    }

    public void end(Object content) {
        startIndex = -1;
        endIndex = resolver.indexOf(content);
        offset = 0.0f;
    }

    @Override
    public Object getKey() {
        return key;
    }

    public void percent(float percent) {
        startIndex = -1;
        endIndex = -1;
        // For example, after start(x) then percent(0.25f), both indexes are -1 and apply() calls
        // setGuidePercent(0.25f).
        offset = percent;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public void apply() {
        // The multiplier value is passed as the guideline orientation; apply() needs a widget,
        // either from setWidget() or getWidget().
        widget.setOrientation(multiplier);
        if (startIndex != -1) {
            widget.setBeginOffset(startIndex);
        } else if (endIndex != -1) {
            widget.setEndOffset(endIndex);
        } else {
            widget.setGuidePercent(offset);
        }
    }

    @Override
    public Widget getWidget() {
        if (widget == null) {
            widget = new GuidelineWidget();
        }
        return widget;
    }

    @Override
    public void setWidget(Widget widget) {
        if (widget instanceof GuidelineWidget) {
            this.widget = (GuidelineWidget) widget;
        } else {
            // A widget of another type is dropped, so the next getWidget() creates a fresh
            // GuidelineWidget.
            this.widget = null;
        }
    }
}
