/* Stand-in for AndroidPicker 4.x (gzu-liyujiang), which no registry serves: provinces, their cities
   and counties as linked picker data. Mode 0 shows three levels, mode 1 province and city. */
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressProvider implements LinkageProvider {
    private final List<ProvinceEntity> data;
    private final int mode;

    public AddressProvider(List<ProvinceEntity> data, int mode) {
        this.data = data;
        this.mode = mode;
    }

    @Override
    public int countLevel() {
        return mode == 1 ? 2 : 3;
    }

    @Override
    public List<ProvinceEntity> provideFirstData() {
        return data;
    }

    @Override
    public List<CityEntity> linkageSecondData(int firstIndex) {
        return firstIndex >= 0 && firstIndex < data.size() ? data.get(firstIndex).getCityList() : new ArrayList<>();
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        List<CityEntity> cities = linkageSecondData(firstIndex);
        return secondIndex >= 0 && secondIndex < cities.size() ? cities.get(secondIndex).getCountyList() : new ArrayList<>();
    }

    @Override
    public int findFirstIndex(Object firstValue) {
        return indexOf(data, firstValue);
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        return indexOf(linkageSecondData(firstIndex), secondValue);
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        return indexOf(linkageThirdData(firstIndex, secondIndex), thirdValue);
    }

    private static int indexOf(List<?> items, Object value) {
        for (int i = 0; i < items.size(); i++) {
            AddressEntity entity = (AddressEntity) items.get(i);
            if (entity.equals(value) || (value != null && (value.toString().equals(entity.getName())
                    || value.toString().equals(entity.getCode())))) {
                return i;
            }
        }
        return 0;
    }
}
