package unnamed;

/**
 * The fixed indices 0 and 1 assume FIXED_PERIOD and FIXED_DELAY have ordinals 0 and 1. Reordering
 * the enum breaks the mapping, and any other constant maps to 0.
 */
public final class ScheduleTypeMap {
    public static final int[] $SwitchMap$unnamed$ScheduleType = new int[ScheduleType.values().length];

    // Switch case numbers indexed by the ordinal of each ScheduleType constant.
    static {
        ScheduleType fixedPeriod = ScheduleType.FIXED_PERIOD;
        $SwitchMap$unnamed$ScheduleType[0] = 1;
        ScheduleType fixedDelay = ScheduleType.FIXED_DELAY;
        $SwitchMap$unnamed$ScheduleType[1] = 2;
    }
}
