/*
 * Wraps one NeedsHotBean supplied at construction. The field is public and also has a setter, so
 * callers can replace it either way.
 */
package com.fendeza.ddyj.event;

import com.fendeza.ddyj.model.NeedsHotBean;

public class TagEvent {
    public NeedsHotBean needsHotBean;
    public TagEvent(NeedsHotBean needsHotBean) {
        this.needsHotBean = needsHotBean;
    }

    public NeedsHotBean getNeedsHotBean() {
        return needsHotBean;
    }

    public void setNeedsHotBean(NeedsHotBean needsHotBean) {
        this.needsHotBean = needsHotBean;
    }
}
