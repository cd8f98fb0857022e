/*
 * Declares registration of the center and cell click listener types defined in GongViewAdapter.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.adapter;

public interface GongViewAdapterInterface {
    void setOnCenterClickListener(GongViewAdapter.OnCenterClickListener onCenterClickListener);

    void setOnGuaClickListener(GongViewAdapter.OnGuaClickListener onGuaClickListener);
}
