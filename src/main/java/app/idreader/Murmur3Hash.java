/*
 * Computes a 32-bit MurmurHash3 (x86_32 variant) over a slice of a byte array with a caller-chosen
 * seed, in one pass of 4-byte blocks, then a tail of up to three bytes, then a final avalanche
 * mix.
 */
package app.idreader;

/**
 * MurmurHash3 x86_32 hash — pure Java, zero dependencies.
 */
public final class Murmur3Hash {

    /**
     * Requires offset >= 0 and offset + length <= data.length, otherwise indexing throws.
     */
    public static int hash32(byte[] data, int offset, int length, int seed) {
        int c1 = 0xcc9e2d51;
        int c2 = 0x1b873593;
        int h1 = seed;

        // Clearing the low two bits rounds length down to a multiple of 4; for length 7,
        // roundedEnd is offset + 4 and remaining is 3.
        int roundedEnd = offset + (length & ~3);
        for (int i = offset; i < roundedEnd; i += 4) {
            // Assembles the block little-endian; the top byte needs no mask because shifting by 24
            // discards its sign-extended bits.
            int k1 = (data[i] & 0xff)
                    | ((data[i + 1] & 0xff) << 8)
                    | ((data[i + 2] & 0xff) << 16)
                    | (data[i + 3] << 24);
            k1 *= c1;
            k1 = (k1 << 15) | (k1 >>> 17);
            k1 *= c2;
            h1 ^= k1;
            h1 = (h1 << 13) | (h1 >>> 19);
            h1 = h1 * 5 + 0xe6546b64;
        }

        int k1 = 0;
        int remaining = length & 3;
        if (remaining == 3) {
            k1 ^= (data[roundedEnd + 2] & 0xff) << 16;
            k1 ^= (data[roundedEnd + 1] & 0xff) << 8;
            k1 ^= (data[roundedEnd] & 0xff);
            k1 *= c1;
            k1 = (k1 << 15) | (k1 >>> 17);
            k1 *= c2;
            h1 ^= k1;
        } else if (remaining == 2) {
            k1 ^= (data[roundedEnd + 1] & 0xff) << 8;
            k1 ^= (data[roundedEnd] & 0xff);
            k1 *= c1;
            k1 = (k1 << 15) | (k1 >>> 17);
            k1 *= c2;
            h1 ^= k1;
        } else if (remaining == 1) {
            k1 ^= (data[roundedEnd] & 0xff);
            k1 *= c1;
            k1 = (k1 << 15) | (k1 >>> 17);
            k1 *= c2;
            h1 ^= k1;
        }

        // Mixing in the length keeps inputs that differ only by trailing zero bytes apart.
        h1 ^= length;
        h1 ^= h1 >>> 16;
        h1 *= 0x85ebca6b;
        h1 ^= h1 >>> 13;
        h1 *= 0xc2b2ae35;
        h1 ^= h1 >>> 16;
        return h1;
    }
}
