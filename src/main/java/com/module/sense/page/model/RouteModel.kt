/*
 * Pairs a route path with its group; either may be null.
 */
package com.module.sense.page.model

class RouteModel {
    data class RouteRequest(val path: String?, val group: String?)
}
