/*
 * Holds the string fields of a report as an abstract SignableParams, leaving toJson and preprocess
 * to subclasses while getId returns the user id. Most setters turn null into an empty string
 * through nullToEmpty, the three URL setters also form-encode their input, and a few store the
 * value as given. All fields are protected, so subclasses read them directly when building their
 * JSON or the text to sign.
 */
package api.signing;

import java.net.URLEncoder;

import org.json.JSONObject;

abstract public class ReportParams extends SignableParams {
	protected String appKey = "";
	protected String sdkVersion = "";
	protected String userId = "";
	protected String deviceModel = "";
	protected String platform = "";
	protected String channel = "";
	protected String pageUrl = "";
	protected String referrerUrl = "";
	protected String originUrl = "";
	/**
	 * Starts as "0" rather than empty, but setEventType(null) replaces it with "", not with this
	 * default; schemaVersion below behaves the same way with "1.0".
	 */
	protected String eventType = "0";
	protected String schemaVersion = "1.0";
	protected String networkType = "";
	protected String carrier = "";
	protected String errorMessage = "";
	protected String ipAddress = "";
	protected String sessionId = "";
	protected String mode = "";
	protected String tag = "";
	protected String extra = "";
	protected String buildNumber = "";
	/**
	 * There is no setter for this field here, so it stays "001" unless a subclass assigns it.
	 */
	protected String formatVersion = "001";
	protected String reportId = "";
	protected String timestamp = "";
	protected String locale = "";
	protected String region = "";
	protected String deviceBrand = "";
	/**
	 * Stays null until setExtraJson runs, and that setter stores whatever reference it gets, null
	 * included.
	 */
	protected JSONObject extraJson = null;
	protected String payload = "";

	public void setErrorMessage(String errormessage){
		this.errorMessage = nullToEmpty(errormessage);
	}

	public void setAppKey(String appKey){
		this.appKey = nullToEmpty(appKey);
	}

	/**
	 * The id is the user id, so it is "" until setUserId is called, and it goes back to "" after
	 * setUserId(null).
	 */
	@Override
	public String getId(){
		return userId;
	}

	public void setExtraJson(JSONObject extraJson) {
		this.extraJson = extraJson;
	}

	public void setUserId(String userId) {
		this.userId = nullToEmpty(userId);
	}

	public void setMode(String mode) {
		this.mode = nullToEmpty(mode);
	}

	public void setTag(String tag) {
		this.tag = nullToEmpty(tag);
	}

	public void setEventType(String eventType) {
		this.eventType = nullToEmpty(eventType);
	}

	public void setTimestamp(String timestamp) {
		// Unlike most setters here, null is stored as is; setPayload, setDeviceBrand, setLocale
		// and setRegion do the same, so these fields can be null.
		this.timestamp = timestamp;
	}

	public void setSchemaVersion(String schemaVersion) {
		this.schemaVersion = nullToEmpty(schemaVersion);
	}

	public void setExtra(String extra) {
		this.extra = nullToEmpty(extra);
	}

	public void setBuildNumber(String buildNumber) {
		this.buildNumber = nullToEmpty(buildNumber);
	}

	public void setPageUrl(String pageUrl) {
		// URLEncoder.encode(String) form-encodes with the platform default charset, so "a b/c" is
		// stored as "a+b%2Fc". Pass the raw URL: text that is already encoded is encoded again,
		// and "%2F" becomes "%252F".
		this.pageUrl = URLEncoder.encode(nullToEmpty(pageUrl));
	}

	public void setReferrerUrl(String referrerUrl) {
		// Encoded the same way as in setPageUrl, and so is originUrl.
		this.referrerUrl = URLEncoder.encode(nullToEmpty(referrerUrl));
	}

	public void setOriginUrl(String originUrl) {
		this.originUrl = URLEncoder.encode(nullToEmpty(originUrl));
	}

	public void setCarrier(String carrier) {
		this.carrier = nullToEmpty(carrier);
	}

	public void setChannel(String channel) {
		this.channel = nullToEmpty(channel);
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	public void setPlatform(String platform) {
		this.platform = nullToEmpty(platform);
	}

	public void setSdkVersion(String sdkVersion) {
		this.sdkVersion = nullToEmpty(sdkVersion);
	}

	public void setSessionId(String sessionId) {
		this.sessionId = nullToEmpty(sessionId);
	}

	public void setDeviceBrand(String deviceBrand) {
		this.deviceBrand = deviceBrand;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	protected final String nullToEmpty(final String str) {
		// A field assigned through a setter that calls this can never be null.
		return str == null ? "" : str;
	}
}
