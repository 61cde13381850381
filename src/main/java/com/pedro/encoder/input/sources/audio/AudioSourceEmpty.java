/*
 * A final class with no members, declaring neither state nor behavior.
 */
package com.pedro.encoder.input.sources.audio;

public final class AudioSourceEmpty {
}
