// Stand-in for the Facebook SDK's HttpMethod enum (not the real library): the method of a graph request.
package com.facebook;

public enum HttpMethod {
    /**
     * Only GET exists here; the real enum also has POST and DELETE.
     */
    GET
}
