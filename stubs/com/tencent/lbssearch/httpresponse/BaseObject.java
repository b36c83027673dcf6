// Stand-in for the Tencent web-service search SDK's BaseObject: the base of every response body.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
