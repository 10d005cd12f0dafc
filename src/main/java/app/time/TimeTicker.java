package app.time;

import android.os.Handler;

/**
 * A ticker that runs on a {@link Handler} and uses the corrected time from a
 * {@link TimeCorrectionStore}.
 */
public class TimeTicker implements Runnable {

  /** A listener for ticks and for changes of the {@link StepClock} step. */
  public interface TickListener {
    /**
     * Called on every tick.
     *
     * @param millisUntilNextStep how many milliseconds are left until the next step
     */
    void onTick(long millisUntilNextStep);

    /**
     * Called when a step boundary has been passed.
     */
    void onBoundary();
  }

  /**
   * The no-argument Handler binds to the looper of the constructing thread, so construct this
   * ticker on a looper thread.
   */
  public final Handler handler = new Handler();
  public final TimeCorrectionStore timeCorrection;
  public final long periodMillis;
  public final StepClock clock;
  public boolean stopped;
  public TickListener listener;
  /**
   * MIN_VALUE makes the first run always dispatch onBoundary.
   */
  public long lastStep = Long.MIN_VALUE;

  public TimeTicker(StepClock clock, TimeCorrectionStore timeCorrection, long periodMillis) {
    this.clock = clock;
    this.timeCorrection = timeCorrection;
    this.periodMillis = periodMillis;
  }

  public final void dispatchTick(long millisUntilNextStep) {
    if (listener != null && !stopped) {
      listener.onTick(millisUntilNextStep);
    }
  }

  public final void dispatchBoundary() {
    if (listener != null && !stopped) {
      listener.onBoundary();
    }
  }

  /**
   * Returns the step index a given time is in.
   *
   * @param time the time in milliseconds
   */
  public final long stepIndexOf(long time) {
    // Milliseconds are truncated to whole seconds because the clock counts seconds. A negative
    // time throws from StepClock.
    return clock.toStepIndex(time / 1000);
  }

  /**
   * Returns how many milliseconds passed since the beginning of the current step.
   *
   * @param time the time converted using the correction
   */
  public final long millisIntoStep(long time) {
    // With step 30, offset 0 and time 65000: index 2, start 60 s, result 5000.
    return time - clock.toStepStart(stepIndexOf(time)) * 1000;
  }

  /**
   * Returns how many milliseconds are left until the next step.
   *
   * @param time the time converted using the correction
   */
  public final long millisUntilNextStep(long time) {
    long currentStep = stepIndexOf(time);
    long nextStep = currentStep + 1;
    long nextStepStart = clock.toStepStart(nextStep) * 1000;
    // With step 30 and time 65000, the next start is 90000, so the result is 25000.
    return nextStepStart - time;
  }

  /** Schedules the next run at the next period boundary counted from the start of the step. */
  public final void scheduleNext() {
    long msIntoStep = millisIntoStep(timeCorrection.getCorrectedTimeMillis());
    // The delay is between 1 and periodMillis and never 0. With period 1000 and 5300 ms into the
    // step, it is 700. A periodMillis of 0 throws ArithmeticException.
    long nextExecutionMillis = periodMillis - msIntoStep % periodMillis;
    handler.postDelayed(this, nextExecutionMillis);
  }

  public void setListener(TickListener listener) {
    this.listener = listener;
  }

  public void start() {
    // stop() is permanent; a stopped ticker cannot run again.
    if (stopped) {
      throw new IllegalStateException("Task already stopped and cannot be restarted.");
    }
    run();
  }

  /** Stops this task and prevent it from restarting. */
  public void stop() {
    // Posted runs are not removed. They still fire but return at once.
    stopped = true;
  }

  @Override
  public void run() {
    if (stopped) {
      return;
    }
    long currentTime = timeCorrection.getCorrectedTimeMillis();
    long currentStep = stepIndexOf(currentTime);
    // The boundary is dispatched before the tick of the same run.
    if (lastStep != currentStep) {
      lastStep = currentStep;
      dispatchBoundary();
    }
    dispatchTick(millisUntilNextStep(currentTime));
    // Every run reschedules itself, so only the stopped flag ends the chain.
    scheduleNext();
  }

}
