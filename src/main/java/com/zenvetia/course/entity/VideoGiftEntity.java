/*
 * Serializable record for a gift product, with category, sale times, image, name and integer
 * price. It is built from a JSON object that holds the items under "resultList". parseJsonArray
 * pulls that array and sends each element to parseJsonObject, which fills a default for each
 * absent key. Failures are contained at two levels: a bad element is skipped silently, while an
 * error reading resultList is logged and gives an empty list.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoGiftEntity implements Serializable {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * categoryId : 分类ID
	 * categoryName : 分类名称
	 * offSaleTime : 产品下架时间
	 * onSaleTime : 产品上架时间
	 * prodId : 产品ID
	 * prodImage : 产品图片
	 * prodName : 产品名称
	 * prodPrice : 产品价格
	 */

	private String categoryId;
	private String categoryName;
	private String offSaleTime;
	private String onSaleTime;
	private String prodId;
	private String prodImage;
	private String prodName;
	private int prodPrice;

	/**
	 * A null input returns null, but an error reading resultList returns an empty list, so callers
	 * must handle both. An element that is not an object makes getJSONObject throw, and the inner
	 * catch drops it. For example, [{...}, 7, {...}] gives two gifts.
	 */
	public static List<VideoGiftEntity> parseJsonArray(JSONObject jsonObject) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 20570, new Class[]{JSONObject.class}, List.class);
		if (result.isSupported) {
			return (List) result.result;
		} else if (jsonObject == null) {
			return null;
		} else {
			List<VideoGiftEntity> giftList = new ArrayList();

			try {
				JSONArray jArray = jsonObject.getJSONArray("resultList");
				if (jArray == null) {
					return null;
				}

				int len = jArray.length();

				for(int i = 0; i < len; ++i) {
					try {
						VideoGiftEntity perGift = parseJsonObject(jArray.getJSONObject(i));
						giftList.add(perGift);
					} catch (JSONException e) {
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return giftList;
		}
	}

	/**
	 * jsonObject must be non-null, because there is no null check before the first optInt. Each of
	 * the seven text fields defaults to an empty string, so no field is left null.
	 */
	public static VideoGiftEntity parseJsonObject(JSONObject jsonObject) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 20571, new Class[]{JSONObject.class}, VideoGiftEntity.class);
		if (result.isSupported) {
			return (VideoGiftEntity) result.result;
		} else {
			VideoGiftEntity perGiftEntity = new VideoGiftEntity();
			// Price falls back to 10, not 0, when prodPrice is absent or cannot be read as a
			// number.
			perGiftEntity.setProdPrice(jsonObject.optInt("prodPrice", 10));
			perGiftEntity.setProdName(jsonObject.optString("prodName", ""));
			perGiftEntity.setCategoryId(jsonObject.optString("categoryId", ""));
			perGiftEntity.setCategoryName(jsonObject.optString("categoryName", ""));
			perGiftEntity.setOffSaleTime(jsonObject.optString("offSaleTime", ""));
			perGiftEntity.setOnSaleTime(jsonObject.optString("onSaleTime", ""));
			perGiftEntity.setProdId(jsonObject.optString("prodId", ""));
			perGiftEntity.setProdImage(jsonObject.optString("prodImage", ""));
			return perGiftEntity;
		}
	}

	public String getCategoryId() {
		return this.categoryId;
	}

	public String getCategoryName() {
		return this.categoryName;
	}

	public String getOffSaleTime() {
		return this.offSaleTime;
	}

	public String getOnSaleTime() {
		return this.onSaleTime;
	}

	public String getProdId() {
		return this.prodId;
	}

	public String getProdImage() {
		return this.prodImage;
	}

	public String getProdName() {
		return this.prodName;
	}

	public int getProdPrice() {
		return this.prodPrice;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setOffSaleTime(String offSaleTime) {
		this.offSaleTime = offSaleTime;
	}

	public void setOnSaleTime(String onSaleTime) {
		this.onSaleTime = onSaleTime;
	}

	public void setProdId(String prodId) {
		this.prodId = prodId;
	}

	public void setProdImage(String prodImage) {
		this.prodImage = prodImage;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}

	public void setProdPrice(int prodPrice) {
		this.prodPrice = prodPrice;
	}
}
