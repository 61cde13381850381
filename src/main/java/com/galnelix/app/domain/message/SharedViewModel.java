/*
 * Deprecated view model holding four boolean result channels (open, close, allow, add) that
 * screens sharing one instance can set and observe. Each setter writes straight through with
 * setValue.
 */
package com.galnelix.app.domain.message;

import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.message.Result;

@Deprecated
public class SharedViewModel extends ViewModel {

    public final MutableResult<Boolean> openResult = new MutableResult<>();
    public final MutableResult<Boolean> closeResult = new MutableResult<>();
    public final MutableResult<Boolean> allowResult = new MutableResult<>();
    /**
     * Built through the Builder with null values disallowed, unlike the other three channels,
     * which use the plain constructor.
     */
    public final MutableResult<Boolean> addResult = new MutableResult.Builder<Boolean>()
            .setAllowNullValue(false)
            .create();

    public Result<Boolean> getAddResult() {
        return addResult;
    }

    public Result<Boolean> getAllowResult() {
        return allowResult;
    }

    public Result<Boolean> getCloseResult() {
        return closeResult;
    }

    public Result<Boolean> getOpenResult() {
        return openResult;
    }

    public void setAddResult(boolean result) {
        addResult.setValue(result);
    }

    public void setAllowResult(boolean result) {
        allowResult.setValue(result);
    }

    public void setCloseResult(boolean result) {
        closeResult.setValue(result);
    }

    public void setOpenResult(boolean result) {
        openResult.setValue(result);
    }

}
