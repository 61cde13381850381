// Stand-in for the JPush SDK (cn.jpush.android), not served here: the alias/tag result callback.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
