package com.jalvovio.zgdunjia_app;

/**
 * A class that is specifically put in the data binding common module so that it triggers
 * module merging, enabling test projects to use data binding without including it explicitly.
 * <p>
 * Without the module merging, these projects fail at compile time because they don't use any data
 * binding in the app module but they use data binding features in their own modules.
 * <p>
 * If an activity in a library uses data binding, this activity is never used but we still get
 * the benefits of data binding :).
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
