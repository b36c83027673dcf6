// Stand-in for the Tencent web-service search SDK's SuggestionResultObject.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

import java.util.List;

public class SuggestionResultObject extends BaseObject {
    public List<SearchResultObject.SearchResultData> data;

    public SuggestionResultObject(List<SearchResultObject.SearchResultData> data) {
        this.data = data;
    }
}
