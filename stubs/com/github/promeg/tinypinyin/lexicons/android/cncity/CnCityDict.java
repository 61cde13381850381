// Stand-in for TinyPinyin's Chinese city lexicon (com.github.promeg.tinypinyin.lexicons.android.cncity), not served here: place names whose characters read differently from their usual reading.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * This stub ignores the context and knows only the thirteen names above, unlike TinyPinyin, which
 * loads its full city lexicon from assets.
 */
public final class CnCityDict implements PinyinDict {

    private static CnCityDict instance;

    private final Map<String, String[]> readings = new LinkedHashMap<>();

    private CnCityDict() {
        put("重庆", "CHONG QING");
        put("长沙", "CHANG SHA");
        put("长春", "CHANG CHUN");
        put("长治", "CHANG ZHI");
        put("长安", "CHANG AN");
        put("厦门", "XIA MEN");
        put("蚌埠", "BENG BU");
        put("六安", "LU AN");
        put("丽水", "LI SHUI");
        put("台州", "TAI ZHOU");
        put("乐清", "YUE QING");
        put("番禺", "PAN YU");
        put("单县", "SHAN XIAN");
    }

    private void put(String word, String syllables) {
        readings.put(word, syllables.split(" "));
    }

    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) {
            instance = new CnCityDict();
        }
        return instance;
    }

    @Override
    public Set<String> words() {
        return Collections.unmodifiableSet(readings.keySet());
    }

    @Override
    public String[] toPinyin(String word) {
        String[] syllables = readings.get(word);
        return syllables == null ? null : syllables.clone();
    }
}
