package unnamed;

import kotlinx.coroutines.channels.TickerMode;

/**
 * The fixed indices 0 and 1 assume FIXED_PERIOD and FIXED_DELAY have ordinals 0 and 1. Reordering
 * the enum breaks the mapping, and any other constant maps to 0.
 */
public final class ScheduleTypeMap {
    public static final int[] $SwitchMap$unnamed$ScheduleType = new int[TickerMode.values().length];

    // Switch case numbers indexed by the ordinal of each ScheduleType constant.
    static {
        TickerMode fixedPeriod = TickerMode.FIXED_PERIOD;
        $SwitchMap$unnamed$ScheduleType[0] = 1;
        TickerMode fixedDelay = TickerMode.FIXED_DELAY;
        $SwitchMap$unnamed$ScheduleType[1] = 2;
    }
}
