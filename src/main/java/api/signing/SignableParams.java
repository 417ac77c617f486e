/*
 * Base for parameter sets that produce a signature: sign passes the subclass's preprocess output
 * to SignEncoder.encode and lowercases the result.
 */
package api.signing;

import org.json.JSONObject;

import util.SignEncoder;

abstract public class SignableParams {
	public String sign(String key) {
		String preprocessedResult = preprocess(key);
		return SignEncoder.encode(preprocessedResult).toLowerCase();
	}

	abstract public String getId();

	abstract public JSONObject toJson();

	abstract protected String preprocess(String key);
}
