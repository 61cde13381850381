// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper), not served here: a dictionary of words whose reading differs from their characters' usual one.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    /** The words this dictionary knows. */
    Set<String> words();

    /** One upper-case syllable per character of the word, or null if the word is unknown. */
    String[] toPinyin(String word);
}
