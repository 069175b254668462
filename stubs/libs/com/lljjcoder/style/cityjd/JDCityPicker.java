/* Stand-in for the CityPicker library (com.lljjcoder), which no registry serves: picks a province,
   then a city, then a district in list dialogs, from the app's address asset city.json (an array
   of provinces {id, name, children: cities {id, name, children: districts {code, name}}}). */
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class JDCityPicker {
    private static final String ASSET = "city.json";
    private Context context;
    private JDCityConfig config = new JDCityConfig();
    private OnCityItemClickListener listener;
    private JSONArray provinces = new JSONArray();

    public void init(Context context) {
        this.context = context;
        try (InputStream in = context.getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            provinces = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            provinces = new JSONArray();
        }
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        choose("选择省份", provinces, p -> {
            ProvinceBean province = new ProvinceBean(p.optString("id"), p.optString("name"));
            choose("选择城市", children(p), c -> {
                CityBean city = new CityBean(c.optString("id"), c.optString("name"));
                if (config.getShowType() == JDCityConfig.ShowType.PRO_CITY) {
                    listener.onSelected(province, city, null);
                    return;
                }
                choose("选择区县", children(c), d ->
                        listener.onSelected(province, city, new DistrictBean(d.optString("code"), d.optString("name"))));
            });
        });
    }

    private static JSONArray children(JSONObject item) {
        JSONArray children = item.optJSONArray("children");
        return children == null ? new JSONArray() : children;
    }

    private interface Next {
        void picked(JSONObject item);
    }

    /**
     * Cancelling the dialog at any level calls onCancel and selects nothing, even after a province
     * or city was already tapped; the library's picker is a single bottom popup with a tab per
     * level rather than a chain of dialogs.
     */
    private void choose(String title, JSONArray items, Next next) {
        String[] names = new String[items.length()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.optJSONObject(i).optString("name");
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> next.picked(items.optJSONObject(which)))
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }
}
