/*
 * Holds one filter group: type and typeName label the group, and children holds its values, each
 * with a selected flag. Every field has a setter, so the bean can be built in code. getChildren
 * returns the stored list, so toggling a child's flag changes this group's state directly, and a
 * null children list throws when iterated.
 */
package com.fendeza.ddyj.mall.view;

import java.util.List;

public class FiltrateBean {
    private List<Children> children;
    private String type;
    private String typeName;

    public List<Children> getChildren() {
        return children;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class Children {
        private String value;
        private boolean selected;

        public String getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
