package unnamed

import java.util.Random

/**
 * Draws from the given java.util.Random; seeding follows that instance.
 */
class RandomImpl(override val impl: Random) : PlatformRandom()
