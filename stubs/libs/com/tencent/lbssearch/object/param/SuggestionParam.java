/* Stand-in for the Tencent map search service (com.tencent.lbssearch), which cannot be reached here:
   a keyword suggestion request. */
package com.tencent.lbssearch.object.param;

public class SuggestionParam {
    public final String keyword;
    public final String region;

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }

    public SuggestionParam pageIndex(int pageIndex) {
        return this;
    }

    public SuggestionParam pageSize(int pageSize) {
        return this;
    }
}
