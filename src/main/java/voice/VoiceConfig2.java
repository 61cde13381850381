/*
 * Holds constants only. They are a version and facade name, audio format values (sample rates, bit
 * depths, channel counts, a PCM encoding code) and a timeout. The nested ErrorCode class adds two
 * numeric codes plus string error codes. Nothing here reads them, so their effect depends on the
 * code that uses them.
 */
package voice;

public class VoiceConfig2 {

    public static final String VERSION = "1.0.0";

    public static final String FACADE_NAME = "VoiceFacade";
    
    public static final String FORMAT_WAV = "wav";
    
    /**
     * Same value as SAMPLE_RATE_44100, but a separate constant, so changing one does not change
     * the other.
     */
    public static final int DEFAULT_SAMPLE_RATE = 44100;
    
    public static final int SAMPLE_RATE_8000 = 8000;
    
    public static final int SAMPLE_RATE_16000 = 16000;
    
    public static final int SAMPLE_RATE_22050 = 22050;
    
    public static final int SAMPLE_RATE_44100 = 44100;

    public static final int SAMPLE_RATE_32000 = 32000;

    public static final int SAMPLE_RATE_48000 = 48000;

    public static final int BITS_PER_SAMPLE_8 = 8;
    
    public static final int BITS_PER_SAMPLE_16 = 16;
    
    public static final int SILENCE_THRESHOLD = 13;
    
    public static final int NOISE_FLOOR = 27;
    
    /**
     * One channel.
     */
    public static final int CHANNEL_MONO = 1;
    
    /**
     * Two channels.
     */
    public static final int CHANNEL_STEREO = 2;
    
    public static final int ENCODING_PCM = 1;
    
    /**
     * 60000 ms is 60 seconds.
     */
    public static final int TIMEOUT_MS = 60000;

    public static class ErrorCode {

        /**
         * The numeric codes are ints, separate from the string codes below.
         */
        public static final int CODE_START = 1000;

        public static final int CODE_STOP = 1001;

        /**
         * Each string code is the number from its constant name with a Z prefix.
         */
        public static final String ERROR_CODE_7000 = "Z7000";

        public static final String ERROR_CODE_7001 = "Z7001";

        public static final String ERROR_CODE_7002 = "Z7002";
        
        public static final String ERROR_CODE_7003 = "Z7003";

        public static final String ERROR_CODE_7004 = "Z7004";
        
        public static final String ERROR_CODE_7005 = "Z7005";

        public static final String ERROR_CODE_7006 = "Z7006";
        
        public static final String ERROR_CODE_7007 = "Z7007";

        public static final String ERROR_CODE_7008 = "Z7008";

        public static final String ERROR_CODE_7009 = "Z7009";

        public static final String ERROR_CODE_7010 = "Z7010";

        public static final String ERROR_CODE_7012 = "Z7012";

        public static final String ERROR_CODE_7013 = "Z7013";

        public static final String ERROR_CODE_7014 = "Z7014";

        public static final String ERROR_CODE_7015 = "Z7015";

    }
}
