/* Stand-in for the AMap (Gaode) search SDK (com.amap.api.services), whose service cannot be reached here:
   an input-tips query. */
package com.amap.api.services.help;

public class InputtipsQuery {
    public InputtipsQuery(String keyword, String city) {
    }

    public void setCityLimit(boolean cityLimit) {
    }
}
