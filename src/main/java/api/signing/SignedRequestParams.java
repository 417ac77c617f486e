/*
 * Parameters for a request whose signature is supplied from outside. toJson puts only that
 * signature under "sign", and getId returns the request id. preprocess ignores the key and returns
 * "", so sign(key) encodes the same input whatever key is given.
 */
package api.signing;

import org.json.JSONException;
import org.json.JSONObject;

public class SignedRequestParams extends SignableParams {

    private String signature;
    private String requestId;
    private String token;
    @Override
    public String getId(){
        return requestId;
    }

    @Override
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so if setSignature was never
            // called the object comes back empty.
            json.put("sign", signature);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public String getToken(){
        return token;
    }

    public void setRequestId(String reqId){
        this.requestId = reqId;
    }

    public void setSignature(String signature){
        this.signature = signature;
    }

    public void setToken(String token){
        this.token = token;
    }

    @Override
    protected String preprocess(String key){
        return "";
    }
}
