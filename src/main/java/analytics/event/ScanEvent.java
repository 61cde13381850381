/*
 * Holds a scan type and its content, both stored as given.
 */
package analytics.event;

public class ScanEvent {
    public String scanType;
    public String scanContent;

    public ScanEvent(String type, String content) {
        this.scanType = type;
        this.scanContent = content;
    }
}
