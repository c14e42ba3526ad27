/*
 * Provides an address form in which name, phone and detail come from text fields and province,
 * city and county come from a city picker. bindData fills both the fields and the cached values
 * from an AddressEntity. selectCity opens the picker preset to the cached region and writes the
 * choice back. Taps on the default marker or on its row flip isDefault. The getters read name,
 * phone and detail live from the text fields, but province, city, county, area code and the
 * default flag from cached fields.
 */
package com.lorvotia.lookback.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.AddressEntity;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.ixrotec.common.logger.KLog;

public class AddressEditorView extends LinearLayout implements View.OnClickListener {

    private TextView cityView;
    private EditText detailView;
    private EditText nameView;
    private EditText telView;
    private View defaultView;

    private Context mContext;

    private String name;
    private String province;
    private String city;
    private String county;
    private String areaCode;
    private String detail;
    private String tel;
    private boolean isDefault;
    private LayoutInflater inflater;

    public AddressEditorView(Context context) {
        super(context);
        init(context);
    }

    public AddressEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddressEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_address_editor, this);
        nameView = findViewById(R.id.name);
        telView = findViewById(R.id.tel);
        cityView = findViewById(R.id.city);
        detailView = findViewById(R.id.detail);
        defaultView = findViewById(R.id.is_default);

        cityView.setOnClickListener(this);
        defaultView.setOnClickListener(this);
        findViewById(R.id.is_default_layout).setOnClickListener(this);
    }

    /**
     * A null entity leaves the form unchanged. The city line joins the three names with single
     * spaces, so Guangdong, Shenzhen and Nanshan show as "Guangdong Shenzhen Nanshan".
     */
    public void bindData(AddressEntity data) {
        if (data != null){
            nameView.setText(data.getName());
            telView.setText(data.getTel());
            cityView.setText(data.getProvince() + " " + data.getCity() + " " + data.getCounty());
            detailView.setText(data.getAddressDetail());
            defaultView.setSelected(data.isDefault());

            // The cached name, detail and tel are written here, but the getters below read the
            // text fields, so callers get whatever was typed after binding.
            name = data.getName();
            province = data.getProvince();
            city = data.getCity();
            county = data.getCounty();
            areaCode = data.getAreaCode();
            detail = data.getAddressDetail();
            tel = data.getTel();
            isDefault = data.isDefault();
        }
    }

    private void selectCity() {
        JDCityPicker cityPicker = new JDCityPicker();
        JDCityConfig cityConfig = new JDCityConfig.Builder().build();
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.init(getContext());
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                KLog.d("城市选择结果：\n" + province.getName() + "(" + province.getId() + ")" + "\n" +
                        city.getName() + "(" + city.getId() + ")" + "\n" +
                        district.getName() + "(" + district.getId() + ")");
                String s = province.getName() + " " + city.getName() + " " + district.getName();
                cityView.setText(s);
                AddressEditorView.this.province = province.getName();
                AddressEditorView.this.city = city.getName();
                AddressEditorView.this.county = district.getName();
                // The district id becomes the area code; the province and city ids are only
                // logged.
                AddressEditorView.this.areaCode = district.getId();
            }

            @Override
            public void onCancel() {

            }
        });
        // Presets the picker with the cached names, which are null before bindData or a first
        // choice.
        cityPicker.setDefault(province, city, county);
        cityPicker.showCityPicker();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city:
                // The cast requires the view to sit in an Activity context. The soft keyboard is
                // hidden before the picker opens.
                KeyboardUtils.hideSoftInput(((Activity) getContext()));
                selectCity();
                break;
            case R.id.is_default:
            case R.id.is_default_layout:
                // Both the marker and its surrounding row toggle the same selected state, which is
                // then copied into isDefault.
                defaultView.setSelected(!defaultView.isSelected());
                isDefault = defaultView.isSelected();
                break;
        }
    }

    /**
     * Reads the live text field rather than the value that bindData stored.
     */
    public String getName() {
        return nameView.getText().toString();
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getDetail() {
        return detailView.getText().toString();
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getTel() {
        return telView.getText().toString();
    }


    public boolean isDefault() {
        return isDefault;
    }
}
