/*
 * Holds one tab name, stored unchecked in a public field.
 */
package analytics.event;

public class TabEvent {
    public String tabName;

    public TabEvent(String tabName) {
        this.tabName = tabName;
    }
}
