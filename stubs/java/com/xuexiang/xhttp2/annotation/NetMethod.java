// Stand-in for XHttp2's @NetMethod: describes how an API interface method is sent (see XHttpProxy).
package com.xuexiang.xhttp2.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetMethod {
    /** paramType of a POST whose single argument is sent as a JSON body. */
    int JSON = 4;

    /** Path appended to the base URL. */
    String url();

    /** "get" sends a GET with the arguments as query parameters; anything else a POST. */
    String action() default "post";

    /** {@link #JSON}: the first argument as a JSON body; otherwise query (GET) or form (POST) parameters. */
    int paramType() default 1;

    /** Names of the arguments, in order, for query or form parameters. */
    String[] parameterNames() default {};

    /** Has no effect: the token travels in the common "authorization" header (see MyXHttpUtil). */
    boolean accessToken() default true;
}
