/*
 * Holds a single zone name in a public, mutable field.
 */
package analytics.event;

public class ZoneEvent {
    public String zoneName;

    public ZoneEvent(String zoneName) {
        this.zoneName = zoneName;
    }
}
