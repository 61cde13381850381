/*
 * Holds one activity name in a public, mutable field set by the constructor.
 */
package analytics.event;

public class ActivityEvent {
    public String activityName;

    public ActivityEvent(String name) {
        this.activityName = name;
    }
}
