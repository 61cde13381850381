// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper), not served here: Chinese to upper-case pinyin using the platform's ICU Han-Latin transliterator, with the configured dictionaries read first (longest word wins).
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Pinyin {

    private static List<PinyinDict> dicts = Collections.emptyList();
    private static Transliterator transliterator;

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    public static synchronized void init(Config config) {
        dicts = config == null ? Collections.<PinyinDict>emptyList() : new ArrayList<>(config.dicts);
    }

    public static boolean isChinese(char c) {
        return (c >= '\u4e00' && c <= '\u9fa5') || c == '\u3007';
    }

    /**
     * Each Chinese character becomes its syllable, every other character stays as it is, and the
     * pieces are joined with the separator.
     */
    public static String toPinyin(String str, String separator) {
        if (str == null) {
            return null;
        }
        List<PinyinDict> current;
        synchronized (Pinyin.class) {
            current = dicts;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] wordPinyin = null;
            int wordLength = 0;
            for (PinyinDict dict : current) {
                for (String word : dict.words()) {
                    if (word.length() > wordLength && str.startsWith(word, i)) {
                        String[] syllables = dict.toPinyin(word);
                        if (syllables != null && syllables.length == word.length()) {
                            wordPinyin = syllables;
                            wordLength = word.length();
                        }
                    }
                }
            }
            if (wordPinyin != null) {
                for (String syllable : wordPinyin) {
                    append(out, syllable, separator);
                }
                i += wordLength;
            } else {
                append(out, toPinyin(str.charAt(i)), separator);
                i++;
            }
        }
        return out.toString();
    }

    /** The character's usual syllable in upper case, or the character itself if it is not Chinese. */
    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        synchronized (Pinyin.class) {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
            }
            return transliterator.transliterate(String.valueOf(c)).trim();
        }
    }

    private static void append(StringBuilder out, String piece, String separator) {
        if (out.length() > 0 && separator != null) {
            out.append(separator);
        }
        out.append(piece);
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        Config() {
        }

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }
}
