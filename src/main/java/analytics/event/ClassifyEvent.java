/*
 * Pairs a classify name with its id, both kept in public fields as passed.
 */
package analytics.event;

public class ClassifyEvent {
    public String classifyName;
    public String classifyId;

    public ClassifyEvent(String classifyName, String classifyId) {
        this.classifyName = classifyName;
        this.classifyId = classifyId;
    }
}
