// Stand-in for the eID Link SDK (com.eidlink.idocr.sdk), not served here: the card reader handle, held by type only; no reader exists here.
package com.eidlink.idocr.sdk;

public class EidLinkSE {
}
