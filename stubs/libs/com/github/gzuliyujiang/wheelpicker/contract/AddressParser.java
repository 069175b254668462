/* Stand-in for AndroidPicker 4.x (gzu-liyujiang), which no registry serves: turns address text into provinces. */
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public interface AddressParser {
    List<ProvinceEntity> parseData(String text);
}
