/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalvovio.zgdunjia_app.service;

public class ApiProvider {

}
