/* Stand-in for AndroidPicker 4.x (gzu-liyujiang), which no registry serves: receives the provinces an
   address loader has read. */
package com.github.gzuliyujiang.wheelpicker.contract;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public interface AddressReceiver {
    void onAddressReceived(@NonNull List<ProvinceEntity> data);
}
