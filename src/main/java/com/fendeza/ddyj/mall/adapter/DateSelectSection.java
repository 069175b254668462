package com.fendeza.ddyj.mall.adapter;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * One entry of a sectioned list: a header holding its title, or a row holding its bean.
 */
public class DateSelectSection extends JSectionEntity {
    private final boolean isHeader;
    private final Object object;

    public DateSelectSection(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getObject() {
        return object;
    }
}
