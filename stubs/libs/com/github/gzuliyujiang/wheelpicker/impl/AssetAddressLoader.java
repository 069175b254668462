/* Stand-in for AndroidPicker 4.x (gzu-liyujiang), which no registry serves: reads an address JSON
   file from the app's assets, parses it with the given parser and hands the provinces to the
   receiver on the main Looper (an empty list if the asset can't be read). */
package com.github.gzuliyujiang.wheelpicker.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AssetAddressLoader {
    private final Context context;
    private final String path;

    public AssetAddressLoader(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public void loadJson(AddressReceiver receiver, AddressParser parser) {
        List<ProvinceEntity> data;
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            data = parser.parseData(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            data = new ArrayList<>();
        }
        List<ProvinceEntity> result = data;
        new Handler(Looper.getMainLooper()).post(() -> receiver.onAddressReceived(result));
    }
}
