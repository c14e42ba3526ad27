// Stand-in for CityPicker (not served): a dialog at the bottom of the window with three wheels,
// province, city and district of China (the administrative division codes and names of the
// data file assets/stubs_city_data.json), starting at setDefault's names, and 取消 / 确定
// buttons that tell the OnCityItemClickListener. A city without districts gives a district with
// the city's code and an empty name.
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JDCityPicker {
    static final String DATA_ASSET = "stubs_city_data.json";
    /** Key of the province list in the data file; every other key is a province or city code. */
    private static final String COUNTRY = "86";

    private Context mContext;
    private JSONObject mData;
    private OnCityItemClickListener mListener;
    private String mDefaultProvince;
    private String mDefaultCity;
    private String mDefaultDistrict;
    private List<ProvinceBean> mProvinces = new ArrayList<>();
    private List<CityBean> mCities = new ArrayList<>();
    private List<DistrictBean> mDistricts = new ArrayList<>();

    public void init(Context context) {
        mContext = context;
        try (InputStream in = context.getAssets().open(DATA_ASSET)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            mData = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + DATA_ASSET, e);
        }
    }

    /**
     * Ignores the config, so the picker always shows province, city and district, the only
     * ShowType this stub has. CityPicker's JDCityPicker keeps the config and uses its ShowType to
     * choose which levels to offer.
     */
    public void setConfig(JDCityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    /** Names to start at; null or unknown ones start at the first entry. */
    public void setDefault(String province, String city, String district) {
        mDefaultProvince = province;
        mDefaultCity = city;
        mDefaultDistrict = district;
    }

    /** [code, name] pairs under this key of the data, in file order. */
    private List<String[]> entries(String key) {
        List<String[]> list = new ArrayList<>();
        JSONObject object = mData.optJSONObject(key);
        if (object != null) {
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String code = it.next();
                list.add(new String[]{code, object.optString(code)});
            }
        }
        return list;
    }

    private static int indexOfName(List<?> items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (String.valueOf(items.get(i)).equals(name)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Shows three side-by-side wheels. CityPicker's JDCityPicker instead shows a JD-style sheet of
     * tabs and lists, choosing one level at a time.
     */
    public void showCityPicker() {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(mContext);
        TextView cancel = button("取消");
        TextView confirm = button("确定");
        View gap = new View(mContext);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(mContext);
        WheelView provinceWheel = new WheelView(mContext);
        WheelView cityWheel = new WheelView(mContext);
        WheelView districtWheel = new WheelView(mContext);
        for (WheelView wheel : new WheelView[]{provinceWheel, cityWheel, districtWheel}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);

        mProvinces = new ArrayList<>();
        for (String[] e : entries(COUNTRY)) {
            mProvinces.add(new ProvinceBean(e[0], e[1]));
        }
        provinceWheel.setViewAdapter(new ArrayWheelAdapter<>(mContext, mProvinces));
        provinceWheel.setCurrentItem(indexOfName(mProvinces, mDefaultProvince));
        showCities(cityWheel, districtWheel, mProvinces.get(provinceWheel.getCurrentItem()), mDefaultCity, mDefaultDistrict);
        provinceWheel.addChangingListener((wheel, oldValue, newValue) ->
                showCities(cityWheel, districtWheel, mProvinces.get(newValue), null, null));
        cityWheel.addChangingListener((wheel, oldValue, newValue) ->
                showDistricts(districtWheel, mCities.get(newValue), null));

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onSelected(mProvinces.get(provinceWheel.getCurrentItem()),
                        mCities.get(cityWheel.getCurrentItem()), mDistricts.get(districtWheel.getCurrentItem()));
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView button(String text) {
        TextView button = new TextView(mContext);
        int pad = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setText(text);
        return button;
    }

    private void showCities(WheelView cityWheel, WheelView districtWheel, ProvinceBean province,
                            String city, String district) {
        mCities = new ArrayList<>();
        for (String[] e : entries(province.getId())) {
            mCities.add(new CityBean(e[0], e[1]));
        }
        cityWheel.setViewAdapter(new ArrayWheelAdapter<>(mContext, mCities));
        cityWheel.setCurrentItem(indexOfName(mCities, city));
        showDistricts(districtWheel, mCities.get(cityWheel.getCurrentItem()), district);
    }

    private void showDistricts(WheelView districtWheel, CityBean city, String district) {
        mDistricts = new ArrayList<>();
        for (String[] e : entries(city.getId())) {
            mDistricts.add(new DistrictBean(e[0], e[1]));
        }
        if (mDistricts.isEmpty()) {
            mDistricts.add(new DistrictBean(city.getId(), ""));
        }
        districtWheel.setViewAdapter(new ArrayWheelAdapter<>(mContext, mDistricts));
        districtWheel.setCurrentItem(indexOfName(mDistricts, district));
    }
}
