/* Stand-in for the Tencent map search service (com.tencent.lbssearch), which cannot be reached here:
   every search answers on the main Looper with an empty result (nothing found). */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;

public class TencentSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<? super Geo2AddressResultObject> listener) {
        handler.post(() -> listener.onSuccess(200, new Geo2AddressResultObject()));
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<? super SuggestionResultObject> listener) {
        handler.post(() -> listener.onSuccess(200, new SuggestionResultObject()));
    }

    public void getRoutePlan(DrivingParam param, HttpResponseListener<? super DrivingResultObject> listener) {
        handler.post(() -> listener.onSuccess(200, new DrivingResultObject()));
    }
}
