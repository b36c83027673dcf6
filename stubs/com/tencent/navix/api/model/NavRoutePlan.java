// Stand-in for the Tencent navigation SDK's NavRoutePlan: the routes a planning request found.
package com.tencent.navix.api.model;

import java.util.List;

public class NavRoutePlan<T> {
    private final List<T> routes;

    public NavRoutePlan(List<T> routes) {
        this.routes = routes;
    }

    public List<T> getRoutes() {
        return routes;
    }
}
