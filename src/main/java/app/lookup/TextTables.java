package app.lookup;

import annotations.MarkerAnnotation;
import annotations.MarkerAnnotationKind;
import com.google.common.collect.n6_2;

/**
 * Lookup tables built by parsing the encoded text chunks below.
 */
@MarkerAnnotation
@MarkerAnnotationKind
public final class TextTables {
    public static final n6_2<String, LookupRule> primaryTable = EncodedPathParser.parseChunks(
"",
"",
"",
"",
"",
"",
"");
    public static final n6_2<String, LookupRule> secondaryTable = EncodedPathParser.parseChunks(
"");
    public static final n6_2<String, LookupRule> tertiaryTable = EncodedPathParser.parseChunks(
"");
}
