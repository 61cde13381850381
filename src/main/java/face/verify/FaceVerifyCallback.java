/*
 * Implements the face SDK's IOcrResultCallback by forwarding every call. Configuration questions
 * are answered from the object returned by b.x(), and OCR results are written into the e_3 field
 * of the object from d.p(). This class keeps no state of its own.
 */
package face.verify;

import android.app.Activity;

import com.dtf.face.api.IDTUIListener;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.ui.ToygerLandActivity;
import com.dtf.face.ui.ToygerPortActivity;
import com.dtf.face.verify.IOcrResultCallback;

import w4.b;
import w4.d;
import w4.f;

public class FaceVerifyCallback implements IOcrResultCallback {

    @Override
    public boolean needUseOss() {
        return b.x().i0();
    }

    @Override
    public OSSConfig getOSSConfig() {
        return b.x().g();
    }

    @Override
    public Class<? extends Activity> getFaceVerifyClazz() {
        // The boolean from j0() picks the landscape or the portrait Toyger activity.
        return b.x().j0() ? ToygerLandActivity.class : ToygerPortActivity.class;
    }

    @Override
    public IDTUIListener getUiCustomListener() {
        return b.x().W();
    }

    @Override
    public void updateFrontBitmap(byte[] frontBitmap) {
        // Stores the array reference as given in field m.
        d.p().e_3.m = frontBitmap;
    }

    @Override
    public void updateBackBitmap(byte[] backBitmap) {
        // Stores the array reference as given in field n.
        d.p().e_3.n = backBitmap;
    }

    @Override
    public void updateOcrInfo(String name, String num) {
        OCRInfo ocrInfo = new OCRInfo();
        ocrInfo.name = name;
        ocrInfo.num = num;
        // Each call wraps name and number in a new OCRInfo, replacing any earlier one in field o.
        d.p().e_3.o = ocrInfo;
    }

    @Override
    public void sendResAndExit(String msg) {
        // The message is passed with an empty string as the second argument.
        d.p().g(msg, "");
    }

    @Override
    public void init() {
        // Passes f.INIT to q.
        d.p().q(f.INIT);
    }
}
