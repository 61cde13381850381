/*
 * Bundles four search strings (type, content, keyword and tag), assigned in constructor argument
 * order without validation.
 */
package analytics.event;

public class SearchEvent {
    public String searchType;
    public String searchContent;
    public String searchKeyword;
    public String searchTag;

    public SearchEvent(String type, String content, String keyword, String tag) {
        this.searchType = type;
        this.searchContent = content;
        this.searchKeyword = keyword;
        this.searchTag = tag;
    }
}
