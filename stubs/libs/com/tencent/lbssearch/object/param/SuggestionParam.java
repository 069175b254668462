/* Stand-in for the Tencent map search service (com.tencent.lbssearch), which cannot be reached here:
   a keyword suggestion request. */
package com.tencent.lbssearch.object.param;

public class SuggestionParam {
    public SuggestionParam(String keyword, String region) {
    }

    public SuggestionParam pageIndex(int pageIndex) {
        return this;
    }

    public SuggestionParam pageSize(int pageSize) {
        return this;
    }
}
