// Stand-in for CityPicker's JDCityPicker (com.lljjcoder.style.cityjd): province, then city, then district,
// each chosen from an Android list dialog; data from CityData.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.List;

public class JDCityPicker {
    private Context mContext;
    private OnCityItemClickListener mListener;

    public void init(Context context) {
        mContext = context;
    }

    /**
     * The config is ignored: this stub always asks for province, then city, then district,
     * whatever show type is set.
     */
    public void setConfig(JDCityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        choose("请选择省份", CityData.children(null), province ->
                choose("请选择城市", CityData.children(province[0]), city ->
                        choose("请选择区县", CityData.children(city[0]), district ->
                                mListener.onSelected(new ProvinceBean(province[0], province[1]),
                                        new CityBean(city[0], city[1]), new DistrictBean(district[0], district[1])))));
    }

    private interface OnPicked {
        void onPicked(String[] item);
    }

    private void choose(String title, List<String[]> items, OnPicked onPicked) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i)[1];
        }
        new AlertDialog.Builder(mContext).setTitle(title)
                .setItems(names, (dialog, which) -> onPicked.onPicked(items.get(which)))
                .setOnCancelListener(dialog -> mListener.onCancel())
                .show();
    }
}
