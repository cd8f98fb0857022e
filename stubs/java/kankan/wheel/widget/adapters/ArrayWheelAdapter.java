// Stand-in for the kankan wheel library (not served): adapter showing the items of a list as text rows of a WheelView.
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class ArrayWheelAdapter<T> {
    private static final int DEFAULT_TEXT_COLOR = 0xFF585858;
    private static final int DEFAULT_TEXT_SIZE = 18;

    private final Context context;
    /** Kept by reference: a change of the list shows after notifyDataSetChanged(). */
    private final List<T> items;
    private int textSize = DEFAULT_TEXT_SIZE;
    private final DataSetObservable observable = new DataSetObservable();

    /**
     * Takes a List, unlike the library's ArrayWheelAdapter, whose constructor takes an array of
     * items.
     */
    public ArrayWheelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    /** The row for the item at index (a TextView), reusing cachedView when it is one; null out of range. */
    public View getItem(int index, View cachedView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView view = cachedView instanceof TextView ? (TextView) cachedView : new TextView(context);
        T item = items.get(index);
        view.setText(item == null ? "" : item.toString());
        configureTextView(view);
        return view;
    }

    /** Gives a row its look; subclasses may change it after calling this. */
    protected void configureTextView(TextView view) {
        view.setTextColor(DEFAULT_TEXT_COLOR);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // One line, without the horizontal scrolling of setSingleLine: the wheel draws rows that are not attached.
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()));
        view.setPadding(padding, padding, padding, padding);
    }

    /** Text size of the rows in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
