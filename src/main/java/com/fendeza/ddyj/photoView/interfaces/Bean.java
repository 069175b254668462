/*
 * Serializable list of image strings that PhotoViewActivity reads from its "photo" extra; the list
 * starts empty rather than null.
 */
package com.fendeza.ddyj.photoView.interfaces;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Bean implements Serializable {
    private List<String> photo = new ArrayList<>();

    public List<String> getPhoto() {
        return photo;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }
}
