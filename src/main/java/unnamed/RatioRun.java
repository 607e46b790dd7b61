/*
 * Resolves the position of a guideline widget in one layout pass. setup() links the guideline's
 * start node to the parent's start or end node on the axis set by orientation; update() computes
 * the position once that node is valid; apply() writes it to the widget. The widget's own start
 * and end nodes are targets of start, so they resolve from the guideline's value.
 */
package unnamed;

public class RatioRun extends ControllerHost {
    public RatioRun(Widget widget) {
        super(widget);
        // The widget's runs are cleared so that only this run links them, through the addTarget
        // calls in setup().
        widget.horizontalRun.clear();
        widget.verticalRun.clear();
        this.orientation = ((GuidelineWidget) widget).getOrientation();
    }

    private void addTarget(ValueEvent node) {
        start.targets.add(node);
        node.dependencies.add(start);
    }

    @Override
    public void apply() {
        if (((GuidelineWidget) mWidget).getOrientation() == 1) {
            mWidget.setHorizontalPosition(start.value);
        } else {
            mWidget.setVerticalPosition(start.value);
        }
    }

    @Override
    public boolean isResolved() {
        // Always reports unresolved, so callers never count this run as finished.
        return false;
    }

    @Override
    public void clear() {
        start.clear();
    }

    @Override
    public void reset() {
        start.resolved = false;
        end.resolved = false;
    }

    @Override
    public void update(Dependency node) {
        // Waits until start is valid and skips repeat work once resolved. The position is rounded
        // from the dependency value times the guide percent. For example, a parent end value of
        // 1000 and a percent of 0.3f give (int)(0.5 + 300) = 300.
        if (!start.valid) {
            return;
        }
        if (start.resolved) {
            return;
        }
        ValueEvent firstDependency = start.dependencies.get(0);
        GuidelineWidget guideline = (GuidelineWidget) mWidget;
        int position = (int) (0.5f + firstDependency.value * guideline.getGuidePercent());
        start.resolve(position);
    }

    @Override
    public void setup() {
        GuidelineWidget guideline = (GuidelineWidget) mWidget;
        int offset = guideline.getBeginOffset();
        int end = guideline.getEndOffset();
        // The return value is not used; the percent is read again in update().
        guideline.getGuidePercent();
        if (guideline.getOrientation() == 1) {
            if (offset != -1) {
                start.dependencies.add(mWidget.parent.horizontalRun.start);
                mWidget.parent.horizontalRun.start.targets.add(start);
                // A begin offset is measured forward from the parent's start node.
                start.offset = offset;
            } else if (end != -1) {
                start.dependencies.add(mWidget.parent.horizontalRun.end);
                mWidget.parent.horizontalRun.end.targets.add(start);
                // An end offset is negated because it is measured back from the parent's end node,
                // so an offset of 20 gives -20.
                start.offset = -end;
            } else {
                start.dependencies.add(mWidget.parent.horizontalRun.end);
                mWidget.parent.horizontalRun.end.targets.add(start);
                // With neither offset set, start follows the parent's end node and is marked
                // centered, so update() resolves it as a percentage.
                start.centered = true;
            }
            addTarget(mWidget.horizontalRun.start);
            addTarget(mWidget.horizontalRun.end);
        } else {
            if (offset != -1) {
                start.dependencies.add(mWidget.parent.verticalRun.start);
                mWidget.parent.verticalRun.start.targets.add(start);
                start.offset = offset;
            } else if (end != -1) {
                start.dependencies.add(mWidget.parent.verticalRun.end);
                mWidget.parent.verticalRun.end.targets.add(start);
                start.offset = -end;
            } else {
                start.dependencies.add(mWidget.parent.verticalRun.end);
                mWidget.parent.verticalRun.end.targets.add(start);
                start.centered = true;
            }
            addTarget(mWidget.verticalRun.start);
            addTarget(mWidget.verticalRun.end);
        }
    }
}
