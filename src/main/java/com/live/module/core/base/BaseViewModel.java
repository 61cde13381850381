/*
 * Base view model that tracks Retrofit calls and cancels them all when it is cleared, and holds
 * paging state (current page, last page, page size).
 */
package com.live.module.core.base;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BaseViewModel extends ViewModel {

    private final List<Call<?>> callList = new ArrayList<>();

    public int mPage = 1;

    public int mMaxPage = 1;

    public int limit = 20;

    public BaseViewModel() {
    }

    public void addCall(Call<?> call){
        if (call != null) {
            callList.add(call);
        }
    }

    public void clearCall(){
        for (Call<?> call : callList) {
            // Cancels every tracked call, then empties the list so a cancelled call is never
            // cancelled again.
            call.cancel();
        }
        callList.clear();
    }

    //判断是否还有下一页
    public boolean isNext(){
        // Example: mPage 2 with mMaxPage 3 gives true; mPage 3 gives false.
        return mPage + 1 <= mMaxPage ;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        clearCall();
    }
}
