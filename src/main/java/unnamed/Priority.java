/*
 * Three priority levels, each with a fixed float multiplier: 0.5, 1.0 or 1.5.
 */
package unnamed;

public enum Priority {
  LOW(0.5f),
  NORMAL(1.0f),
  HIGH(1.5f);

  public final float multiplier;

  Priority(float multiplier) {
    this.multiplier = multiplier;
  }

  public float getMultiplier() {
    return multiplier;
  }
}
