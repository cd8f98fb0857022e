/*
 * Binds the five NumberPickerView children of view_gregorian_lunar_calendar to typed fields.
 * inflate adds the layout's views straight into the given parent and then binds that parent, so
 * the parent itself becomes the root. For that reason there is no overload that works without a
 * container. bind checks the pickers in id order and throws naming the first one absent.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.view.NumberPickerView;

/**
 * A view binding for the {@code view_gregorian_lunar_calendar.xml} layout resource.
 */
public final class ViewGregorianLunarCalendarBinding implements ViewBinding {
    /**
     * Held as a plain View because the root is whatever container the caller passed, not a type
     * fixed by this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final NumberPickerView pickerDay;

    @NonNull
    public final NumberPickerView pickerHour;

    @NonNull
    public final NumberPickerView pickerMonth;

    @NonNull
    public final NumberPickerView pickerSecond;

    @NonNull
    public final NumberPickerView pickerYear;

    /**
     * Arguments arrive in bind's lookup order, day, hour, month, second, year, which is
     * alphabetical by id rather than calendar order; all five share a type, so swapping month and
     * year here would still compile.
     */
    private ViewGregorianLunarCalendarBinding(@NonNull View rootView,
            @NonNull NumberPickerView pickerDay, @NonNull NumberPickerView pickerHour,
            @NonNull NumberPickerView pickerMonth, @NonNull NumberPickerView pickerSecond,
            @NonNull NumberPickerView pickerYear) {
        this.rootView = rootView;
        this.pickerDay = pickerDay;
        this.pickerHour = pickerHour;
        this.pickerMonth = pickerMonth;
        this.pickerSecond = pickerSecond;
        this.pickerYear = pickerYear;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The explicit null check throws NullPointerException with the message "parent" before
     * anything is inflated, since the layout's views have nowhere else to go.
     */
    @NonNull
    public static ViewGregorianLunarCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to parent, so its views become parent's
        // children and the returned view is not needed.
        inflater.inflate(R.layout.view_gregorian_lunar_calendar, parent);
        // Binding parent rather than a separate inflated root is what lets the lookups find the
        // pickers that were just added to it.
        return bind(parent);
    }

    @NonNull
    public static ViewGregorianLunarCalendarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookup order decides which id is reported: with picker_hour and picker_year both absent,
        // the exception names picker_hour.
        missingId: {
            id = R.id.picker_day;
            NumberPickerView pickerDay = ViewBindings.findChildViewById(rootView, id);
            if (pickerDay == null) {
                break missingId;
            }

            id = R.id.picker_hour;
            NumberPickerView pickerHour = ViewBindings.findChildViewById(rootView, id);
            if (pickerHour == null) {
                break missingId;
            }

            id = R.id.picker_month;
            NumberPickerView pickerMonth = ViewBindings.findChildViewById(rootView, id);
            if (pickerMonth == null) {
                break missingId;
            }

            id = R.id.picker_second;
            NumberPickerView pickerSecond = ViewBindings.findChildViewById(rootView, id);
            if (pickerSecond == null) {
                break missingId;
            }

            id = R.id.picker_year;
            NumberPickerView pickerYear = ViewBindings.findChildViewById(rootView, id);
            if (pickerYear == null) {
                break missingId;
            }

            // No cast is applied to the root, so any container type the caller supplies is
            // accepted.
            return new ViewGregorianLunarCalendarBinding(rootView, pickerDay, pickerHour,
                    pickerMonth, pickerSecond, pickerYear);
        }
        // Reached through inflate as well, so a parent whose added layout lacks a picker fails at
        // inflation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
