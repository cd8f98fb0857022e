/*
 * Declares an empty class with no fields or methods.
 */
package com.jalvovio.zgdunjia_app.views;

public class DateTimePickDialogUtil {  
      
}
