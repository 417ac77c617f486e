/*
 * Turns JSON from the server into AttachmentEntity objects that describe course PDF attachments.
 * parseAttachments walks an array and hands each element to parseAttachment, which copies four
 * fields. Both methods first let PatchProxy supply the result and skip their own body when it
 * reports isSupported.
 */
package app.quiz;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.AttachmentEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttachmentParser {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Returns an empty list for a null or empty array. Throws JSONException when an element is not
	 * a JSON object, because getJSONObject fails before parseAttachment is reached.
	 */
	public static List<AttachmentEntity> parseAttachments(JSONArray jsonArray)
			throws JSONException {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 30754,
				new Class[]{JSONArray.class}, List.class);
		if (result.isSupported) {
			return (List<AttachmentEntity>) result.result;
		}
		List<AttachmentEntity> list = new ArrayList<>();
		if (jsonArray == null || jsonArray.length() < 1) {
			return list;
		}
		for (int i = 0; i < jsonArray.length(); i++) {
			list.add(parseAttachment(jsonArray.getJSONObject(i)));
		}
		return list;
	}

	public static AttachmentEntity parseAttachment(JSONObject jsonObject) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 30755,
				new Class[]{JSONObject.class}, AttachmentEntity.class);
		if (result.isSupported) {
			return (AttachmentEntity) result.result;
		}
		if (jsonObject == null) {
			return null;
		}
		AttachmentEntity entity = new AttachmentEntity();
		// Each field is read in its own try block. A missing or mistyped key only leaves that one
		// field at its default, and the remaining fields are still filled.
		try {
			entity.coursePdfUrL = jsonObject.getString("coursePdfUrL");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.coursePdfUrlPrefix = jsonObject.getString("coursePdfUrlPrefix");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.coursePdfId = jsonObject.getLong("coursePdfId");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.coursePdfName = jsonObject.getString("coursePdfName");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return entity;
	}
}
