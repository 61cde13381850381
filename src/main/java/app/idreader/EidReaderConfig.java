/*
 * Holds constants for an identity-document reader (two target identifiers, input mode names,
 * status codes and intent extra keys) plus two mutable static fields that any class in the process
 * can read or overwrite.
 */
package app.idreader;

import com.eidlink.idocr.sdk.EidLinkSE;

/**
 * Shared eID reader state and constants.
 */
public class EidReaderConfig {

    // Target identifiers
    public static final String APDU_TARGET_A = "00000003";
    public static final String APDU_TARGET_B = "01560001";

    // Input modes
    public static final String MODE_TRANS = "trans";
    public static final String MODE_MANUAL = "manual";

    // Status constants
    public static final int STATUS_IDLE       = 0;
    public static final int STATUS_READING    = 1;
    public static final int STATUS_SUCCESS    = 2;
    public static final int STATUS_FAILED     = 3;
    public static final int STATUS_CANCELLED  = 4;

    // Intent extra keys
    public static final String KEY_PASSPORT_NUM = "intent_param_key_passportnum";
    public static final String KEY_BIRTHDAY     = "intent_param_key_birthday";
    public static final String KEY_VALIDITY     = "intent_param_key_validity";
    public static final String KEY_DOC_TYPE     = "intent_param_key_doctype";

    // Shared reader state
    public static EidLinkSE eidReader;
    public static int scanState;
}
