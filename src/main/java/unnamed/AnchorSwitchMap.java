/*
 * Builds, once when the class is initialized, a public int table that gives each
 * ConstraintState.ConstraintType constant a number from 1 to 15. The static block fills one slot
 * per constant, each inside its own try, so one failed lookup does not stop the rest. Nothing in
 * this class writes to the table after that block, and any code can read it through the public
 * field.
 */
package unnamed;

public class AnchorSwitchMap {
    /**
     * Sized from values().length when the class is initialized, so it has one slot per constant
     * present then; any slot no guard fills keeps Java's default 0, a value outside 1 to 15.
     */
    public static final int[] $SwitchMap$unnamed$ConstraintState$ConstraintType =
            new int[ConstraintState.ConstraintType.values().length];

    // Each slot is filled in its own guard, so a missing constant leaves its slot at 0.
    static {
        try {
            // Reading the constant is the step that throws NoSuchFieldError when it is absent,
            // which skips the store on the next line; the local is not read afterwards.
            ConstraintState.ConstraintType type = ConstraintState.ConstraintType.LEFT_TO_LEFT;
            // Slots are fixed positions, not looked up by ordinal(), and each guard follows one
            // rule: slot i gets i + 1, so slot 7 for END_TO_END holds 8.
            $SwitchMap$unnamed$ConstraintState$ConstraintType[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ConstraintState.ConstraintType type = ConstraintState.ConstraintType.LEFT_TO_RIGHT;
            $SwitchMap$unnamed$ConstraintState$ConstraintType[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ConstraintState.ConstraintType type = ConstraintState.ConstraintType.RIGHT_TO_LEFT;
            $SwitchMap$unnamed$ConstraintState$ConstraintType[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ConstraintState.ConstraintType type = ConstraintState.ConstraintType.RIGHT_TO_RIGHT;
            $SwitchMap$unnamed$ConstraintState$ConstraintType[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ConstraintState.ConstraintType type = ConstraintState.ConstraintType.START_TO_START;
            $SwitchMap$unnamed$ConstraintState$ConstraintType[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ConstraintState.ConstraintType type = ConstraintState.ConstraintType.START_TO_END;
            $SwitchMap$unnamed$ConstraintState$ConstraintType[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ConstraintState.ConstraintType type = ConstraintState.ConstraintType.END_TO_START;
            $SwitchMap$unnamed$ConstraintState$ConstraintType[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ConstraintState.ConstraintType type = ConstraintState.ConstraintType.END_TO_END;
            $SwitchMap$unnamed$ConstraintState$ConstraintType[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ConstraintState.ConstraintType type = ConstraintState.ConstraintType.TOP_TO_TOP;
            $SwitchMap$unnamed$ConstraintState$ConstraintType[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            ConstraintState.ConstraintType type = ConstraintState.ConstraintType.TOP_TO_BOTTOM;
            $SwitchMap$unnamed$ConstraintState$ConstraintType[9] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            ConstraintState.ConstraintType type = ConstraintState.ConstraintType.BOTTOM_TO_TOP;
            $SwitchMap$unnamed$ConstraintState$ConstraintType[10] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            ConstraintState.ConstraintType type = ConstraintState.ConstraintType.BOTTOM_TO_BOTTOM;
            $SwitchMap$unnamed$ConstraintState$ConstraintType[11] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            ConstraintState.ConstraintType type = ConstraintState.ConstraintType.BASELINE_TO_BASELINE;
            $SwitchMap$unnamed$ConstraintState$ConstraintType[12] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            ConstraintState.ConstraintType type = ConstraintState.ConstraintType.CENTER_HORIZONTALLY;
            $SwitchMap$unnamed$ConstraintState$ConstraintType[13] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Last guard: slot 14 gets 15, the largest value stored; any slot past index 14 stays
            // 0.
            ConstraintState.ConstraintType type = ConstraintState.ConstraintType.CENTER_VERTICALLY;
            $SwitchMap$unnamed$ConstraintState$ConstraintType[14] = 15;
        } catch (NoSuchFieldError e) {
        }
    }
}
