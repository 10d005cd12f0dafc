package app.time;

/**
 * A utility class that helps to convert timestamps to a specific time step, by integer division
 * using a pre-defined offset.
 */
public class StepClock {

  public static void checkNonNegative(long time) {
    if (time < 0) {
      throw new IllegalArgumentException("Negative time: " + time);
    }
  }

  public final long step;
  public final long offset;

  public StepClock(long step) {
    this(step, 0L);
  }

  public StepClock(long step, long offset) {
    // step must be at least 1 and offset non-negative; both are checked here.
    if (step < 1) {
      throw new IllegalArgumentException("Time step must be positive: " + step);
    }
    checkNonNegative(offset);
    this.step = step;
    this.offset = offset;
  }

  public long getStep() {
    return step;
  }

  /**
   * Returns a container index for the given time in the base of the given amount of seconds.
   *
   * @param time a non-negative time
   * @return a time step index that time belongs to
   */
  public long toStepIndex(long time) {
    checkNonNegative(time);
    // Times before the offset are negative; shift them so that the division rounds down.
    long correctedTime = time - offset;
    if (correctedTime < 0) {
      // Makes the division floor instead of truncating toward zero. With step 30, offset 100 and
      // time 40: -60 becomes -89, and -89 / 30 gives -2.
      correctedTime -= step - 1;
    }
    return correctedTime / step;
  }

  /**
   * Returns the first time which is part of a given step index.
   *
   * @param index the index which start needs to be calculated
   * @return the start time of that step index
   */
  public long toStepStart(long index) {
    // toStepStart(toStepIndex(t)) never exceeds t, for whole-second t.
    return offset + index * step;
  }

}
