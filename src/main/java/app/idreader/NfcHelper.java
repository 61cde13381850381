/*
 * Turns NFC tag delivery on and off for an activity in two ways: foreground dispatch, which routes
 * tech-discovered intents for NFC-B tags back to the activity, and reader mode, which hands tags
 * of several technologies to an optional callback. Each start method returns the default adapter,
 * or null when none is usable or a call throws, and that adapter is what the matching stop method
 * takes. Every caught exception is recorded as an event at level 4 rather than rethrown.
 */
package app.idreader;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.NfcB;
import android.os.Bundle;

import com.dtf.face.log.RecordService;

/**
 * NFC helper providing foreground dispatch management for B-type tags
 * and reader mode.
 */
public class NfcHelper {

    /**
     * Built lazily by the first startForegroundDispatch that gets this far and reused by every
     * later call, so the cached pending intent keeps targeting the activity class of that first
     * caller.
     */
    public static IntentFilter intentFilter = null;
    public static String[][] techLists = null;
    public static PendingIntent pendingIntent = null;

    /**
     * Deactivate NFC foreground dispatch for the given activity.
     */
    public static void stopForegroundDispatch(Activity activity,
                                              NfcAdapter nfcAdapter) {
        // A null adapter is what the start methods return on failure, so stopping after a failed
        // start does nothing.
        if (null == nfcAdapter) {
            return;
        }
        try {
            nfcAdapter.disableForegroundDispatch(activity);
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(
                    4,
                    "DTFNfcManagerError",
                    RecordService.getStackTraceString(e)
            );
        }
    }

    /**
     * Deactivate NFC reader mode for the given activity.
     */
    public static void stopReaderMode(Activity activity,
                                      NfcAdapter nfcAdapter) {
        if (null == nfcAdapter) {
            return;
        }
        try {
            nfcAdapter.disableReaderMode(activity);
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(
                    4,
                    "DTFNfcManagerError",
                    RecordService.getStackTraceString(e)
            );
        }
    }

    /**
     * Enable NFC foreground dispatch to intercept B-type tags.
     */
    public static NfcAdapter startForegroundDispatch(
            final Activity activity) {
        try {
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
            if (nfcAdapter == null) {
                return null;
            }
            // A present but disabled adapter also yields null, so callers cannot tell it apart
            // from a device without NFC by the return value alone.
            if (!nfcAdapter.isEnabled()) {
                return null;
            }
            // SINGLE_TOP lets a tag intent reach an existing top instance of the activity rather
            // than starting a new one.
            if (null == pendingIntent) {
                pendingIntent = PendingIntent.getActivity(
                        activity, 0,
                        new Intent(activity, activity.getClass()).addFlags(
                                Intent.FLAG_ACTIVITY_SINGLE_TOP),
                        0
                );
            }
            if (null == intentFilter) {
                intentFilter = new IntentFilter(
                        NfcAdapter.ACTION_TECH_DISCOVERED);
                intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
            }
            if (null == techLists) {
                // One inner array holding only NfcB, so a tag is matched when it supports NFC-B.
                techLists = new String[][]{
                        new String[]{
                                NfcB.class.getName()
                        }
                };
            }
            nfcAdapter.enableForegroundDispatch(
                    activity, pendingIntent,
                    new IntentFilter[]{intentFilter},
                    techLists
            );
            return nfcAdapter;
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(
                    4,
                    "DTFNfcManagerError",
                    RecordService.getStackTraceString(e)
            );
        }
        return null;
    }

    /**
     * Enable NFC reader mode without a tag discovery callback.
     */
    public static NfcAdapter startReaderMode(Activity activity) {
        // Delegates with a null callback, so discovered tags reach no callback from this class.
        return startReaderMode(activity, null);
    }

    /**
     * Enable NFC reader mode for NFC-A/B/F/V and barcode tags with optional
     * tag discovery callback.
     */
    public static NfcAdapter startReaderMode(
            final Activity activity,
            NfcAdapter.ReaderCallback callback) {
        try {
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
            // Only a missing adapter returns null here; unlike startForegroundDispatch, isEnabled
            // is not checked before enabling.
            if (nfcAdapter == null) {
                return null;
            }
            Bundle extras = new Bundle();
            // Sets a 300 ms interval for checking that a discovered tag is still in range.
            extras.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 300);
            nfcAdapter.enableReaderMode(
                    activity,
                    callback,
                    NfcAdapter.FLAG_READER_NFC_A
                            | NfcAdapter.FLAG_READER_NFC_B
                            | NfcAdapter.FLAG_READER_NFC_F
                            | NfcAdapter.FLAG_READER_NFC_V
                            | NfcAdapter.FLAG_READER_NFC_BARCODE,
                    extras
            );
            return nfcAdapter;
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(
                    4,
                    "DTFNfcManagerError",
                    RecordService.getStackTraceString(e)
            );
        }
        return null;
    }
}
