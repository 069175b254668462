/* Stand-in for AndroidPicker 4.x (gzu-liyujiang), which no registry serves: an item that gives the
   text a WheelView shows for it. */
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {
    String provideText();
}
