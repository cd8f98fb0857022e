// Stand-in for XHttp2's HttpHeaders: an ordered name -> value map of request headers.
package com.xuexiang.xhttp2.model;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, String> {
}
