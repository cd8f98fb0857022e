// Stand-in for the NCalendar library's SelectedModel (not served): how taps select dates in a calendar view.
package com.necer.enumeration;

import java.io.Serializable;

/**
 * Only single selection here; the library also offers a multiple-selection mode.
 */
public enum SelectedModel implements Serializable {
    /** One date is always selected; a tap selects another one. */
    SINGLE_SELECTED
}
