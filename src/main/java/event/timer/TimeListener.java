/*
 * Receives the System.currentTimeMillis() value from each timer tick.
 */
package event.timer;

public interface TimeListener {
    void onTimeEvent(long timeMillis);
}
