/*
 * Holds three immutable maps from String to LookupRule, each built once during class
 * initialization by passing text chunks to EncodedPathParser.parseChunks.
 */
package app.lookup;

import annotations.MarkerAnnotation;
import annotations.MarkerAnnotationKind;
import com.google.common.collect.ImmutableMap;

/**
 * Lookup tables built by parsing the encoded text chunks below.
 */
@MarkerAnnotation
@MarkerAnnotationKind
public final class TextTables {
    /**
     * Built from seven chunks, passed in order; the others each receive one.
     */
    public static final ImmutableMap<String, LookupRule> primaryTable = EncodedPathParser.parseChunks(
"",
"",
"",
"",
"",
"",
"");
    public static final ImmutableMap<String, LookupRule> secondaryTable = EncodedPathParser.parseChunks(
"");
    public static final ImmutableMap<String, LookupRule> tertiaryTable = EncodedPathParser.parseChunks(
"");
}
