// Stand-in for AMap's search SDK (com.amap.api.services.help.Inputtips), whose served copy asks AMap's servers: the tips for a
// keyword are the places the device's android.location.Geocoder finds for it (see core.DeviceLookup), within the query's city.
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.DeviceLookup;

import java.util.ArrayList;
import java.util.List;

public final class Inputtips {
    private static final int MAX_TIPS = 10;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Context context;
    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.query = query;
    }

    public final void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public final void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /** Calls back with the tips (an empty list where none is found) and AMap's result code. */
    public final void requestInputtipsAsyn() {
        String city = DeviceLookup.text(query.getCity());
        String keyword = DeviceLookup.text(query.getKeyword());
        DeviceLookup.named(context, keyword.startsWith(city) ? keyword : city + keyword, MAX_TIPS, new DeviceLookup.Answer() {
            @Override
            public void found(List<Address> addresses) {
                List<Tip> tips = new ArrayList<>();
                for (Address a : addresses) {
                    Tip tip = new Tip();
                    tip.setName(DeviceLookup.name(a));
                    // As AMap's: the district is the region path, the address the street and number.
                    tip.setDistrict(DeviceLookup.text(a.getAdminArea()) + DeviceLookup.city(a) + DeviceLookup.text(a.getSubLocality()));
                    tip.setAddress(DeviceLookup.street(a));
                    tip.setAdcode(DeviceLookup.extra(a, "adcode"));
                    tip.setPostion(DeviceLookup.point(a));
                    tips.add(tip);
                }
                if (listener != null) listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }

            @Override
            public void failed(int code) {
                if (listener != null) listener.onGetInputtips(new ArrayList<>(), code);
            }
        });
    }
}
