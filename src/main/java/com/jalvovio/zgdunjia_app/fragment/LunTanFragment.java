/*
 * Shows a screen whose label text comes from a string argument. getInstance stores the name in the
 * arguments Bundle under the TAG key, and onCreateView reads it back with the same key into
 * tv_luntan. It also registers this fragment as the click listener of the ib_add button.
 */
package com.jalvovio.zgdunjia_app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvovio.zgdunjia_app.R;

public class LunTanFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = "LunTanFragment";

    private TextView tv_luntan;
    private String name;
    private ImageButton ib_goadd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.luntan_fragment_layout,container,false);
        // This line needs arguments that contain the TAG entry, which getInstance supplies.
        name=getArguments().getString(TAG);
        tv_luntan=((TextView)view.findViewById(R.id.tv_luntan));
        tv_luntan.setText(name);
        ib_goadd=view.findViewById(R.id.ib_add);
        ib_goadd.setOnClickListener(this);
        return view;
    }

    /**
     * The name is passed through setArguments rather than a constructor, so the framework keeps it
     * when it re-creates the fragment.
     */
    public static LunTanFragment getInstance(String name){
        LunTanFragment fragment=new LunTanFragment();
        Bundle bundle=new Bundle();
        bundle.putString(TAG,name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
