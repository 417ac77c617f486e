/*
 * Parses download index records from a JSON array into a list of DownloadIndexEntity, and declares
 * the integer codes for download states. parseJsonArray iterates the array and calls
 * parseJsonObject per element. parseJsonObject copies six fields, each guarded separately, and
 * then marks the record as not opened. Both methods consult PatchProxy first.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadIndexEntityUtil {

	public final static int DOWNSTATUS_WAIT   = 1;//等待下载
	public final static int DOWNSTATUS_STOP   = 2;//暂停下载
	public final static int DOWNSTATUS_START  = 3;//开始下载
	public final static int DOWNSTATUS_DONE   = 4;//完成下载
	public final static int DOWNSTATUS_ERROR  = 5;//下载错误
	public static ChangeQuickRedirect changeQuickRedirect;

	public static List<DownloadIndexEntity> parseJsonArray(JSONArray jsonArray) throws JSONException{
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray},null, changeQuickRedirect, true, 13684, new Class[]{JSONArray.class}, List.class);
		if(result.isSupported) return (List<DownloadIndexEntity>) result.result;
		new StringBuilder().append("jsonArray :").append(jsonArray);
		List<DownloadIndexEntity> downloadIndexList = new ArrayList<DownloadIndexEntity>();
		// Null or empty input returns an empty list.
		if(null == jsonArray ||  jsonArray.length() < 1) return downloadIndexList;
		// The length is read once. The array is not modified inside the loop, so the cached bound
		// stays correct.
		for(int i = 0, length = jsonArray.length(); i < length; i++){
			// A non-object element throws JSONException to the caller and discards everything
			// parsed so far.
			downloadIndexList.add(parseJsonObject(jsonArray.getJSONObject(i)));
		}
		return downloadIndexList;
	}

	public static DownloadIndexEntity parseJsonObject(JSONObject jsonObject) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject},null, changeQuickRedirect, true, 13683, new Class[]{JSONObject.class}, DownloadIndexEntity.class);
		if(result.isSupported) return (DownloadIndexEntity) result.result;
		if(null == jsonObject) return null;
		DownloadIndexEntity downloadIndex = new DownloadIndexEntity();

		// Each field has its own try block, so a missing "bundleId" does not stop "bundleName" and
		// the rest from being read.
		try {
			downloadIndex.setBundleId(jsonObject.getInt("bundleId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			downloadIndex.setBundleName(jsonObject.getString("bundleName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			downloadIndex.setFileName(jsonObject.getString("fileName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			downloadIndex.setFilePath(jsonObject.getString("filePath"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			downloadIndex.setCreateTime(jsonObject.getString("createTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			downloadIndex.setDsc(jsonObject.getString("dsc"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// A freshly parsed index always starts as not opened, whatever the JSON contains.
		downloadIndex.setHasOpen(false);

		return downloadIndex;
	}
}
