/*
 * Decodes a compact string into an immutable map from path keys to LookupRule values. parse walks
 * the string root by root, giving each root a fresh stack for the recursive parseNode. parseNode
 * pushes each segment reversed, so joining the stack head-first yields the whole path read
 * backwards. For example, "ab!cd??" yields the keys "ba" and "dcba".
 */
package app.lookup;

import app.annotation.MarkerAnnotationKind;
import app.annotation.MethodMarker;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;

import java.util.Deque;

@MarkerAnnotationKind
public final class EncodedPathParser {
	public static final Joiner emptyJoiner = Joiner.on("");

	public static CharSequence reverseChars(CharSequence input) {
		return new StringBuilder(input).reverse();
	}

	/**
	 * Parses one node and, unless it ends in '?' or ',', its children.
	 * Returns the number of characters consumed.
	 */
	public static int parseNode(Deque<CharSequence> stack, CharSequence s, int start, ImmutableMap.Builder<String, LookupRule> trie) {
		final int N = s.length();
		int i = start;
		char stopChar = '\0';

		for (; i < N; i++) {
			char c = s.charAt(i);
			if (c == '&' || c == '?' || c == '!' || c == ':' || c == ',') {
				stopChar = c;
				break;
			}
		}
		stack.push(reverseChars(s.subSequence(start, i)));

		if (stopChar == '!' || stopChar == '?' || stopChar == ':' || stopChar == ',') {
			// push adds at the head and the joiner iterates head-first, so a stack holding "dc"
			// above "ba" joins to "dcba". Empty keys get no entry, and nodes that end in '&' get
			// none either.
			String prop = emptyJoiner.join(stack);
			if (prop.length() > 0) {
				LookupRule rule = LookupRule.fromCode(stopChar);
				trie.put(prop, rule);
			}
		}

		i += 1; // skip that character
		// Iff not '?' or ',' then traverse children.
		if (stopChar != '?' && stopChar != ',') {
			while (i < N) {
				i += parseNode(stack, s, i, trie);
				// The character after each child is read here, so every parent needs its closing
				// '?' or ','; without it, charAt runs past the end of the string.
				if (s.charAt(i) == '?' || s.charAt(i) == ',') {
					i++; // skip the stop character
					break;
				}
			}
		}
		stack.pop();
		return i - start;
	}

	@MethodMarker
	public static ImmutableMap<String, LookupRule> parse(String s) {
		ImmutableMap.Builder<String, LookupRule> trie = ImmutableMap.builder();
		int i = 0;
		while (i < s.length()) {
			i += parseNode(Queues.newArrayDeque(), s, i, trie);
		}
		// buildOrThrow rejects duplicate keys with an IllegalArgumentException.
		return trie.buildOrThrow();
	}

	public static ImmutableMap<String, LookupRule> parseChunks(CharSequence... chunks) {
		return parse(emptyJoiner.join(chunks));
	}
}
