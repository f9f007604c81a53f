package com.torsatec.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.badlogic.gdx.Gdx;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads a CocosStudio UI export: {"widgetTree": widget}, where each widget has "options" (its
 * "name", "x", "y", "scaleX", "scaleY", "rotation") and "children" (more widgets). x and y are
 * stage positions with y counting up, as the screens use them.
 */
public class CocosStudioJSONFileParseUtils {

	/**
	 * 读取CocosStudio导出的JSON文件，按控件名返回每个控件的CocosInformation
	 * @param fileURL
	 * @return
	 */
	public static Map<String, CocosInformation> getCocosInformationFromJSONFile(String fileURL) {
		String jsonStr = Gdx.files.internal(fileURL).readString();
		Map<String, CocosInformation> map = new HashMap<String, CocosInformation>();
		putWidget(JSON.parseObject(jsonStr).getJSONObject("widgetTree"), map);
		return map;
	}

	private static void putWidget(JSONObject widget, Map<String, CocosInformation> map) {
		JSONObject options = widget.getJSONObject("options");
		CocosInformation cocosInformation = new CocosInformation();
		cocosInformation.setPositionX(options.getFloatValue("x"));
		cocosInformation.setPositionY(options.getFloatValue("y"));
		if (options.containsKey("scaleX")) {
			cocosInformation.setScaleX(options.getFloatValue("scaleX"));
		}
		if (options.containsKey("scaleY")) {
			cocosInformation.setScaleY(options.getFloatValue("scaleY"));
		}
		cocosInformation.setRotaion(options.getFloatValue("rotation"));
		map.put(options.getString("name"), cocosInformation);

		JSONArray children = widget.getJSONArray("children");
		if (children != null) {
			for (int i = 0; i < children.size(); i++) {
				putWidget(children.getJSONObject(i), map);
			}
		}
	}
}
