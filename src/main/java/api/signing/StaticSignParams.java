/*
 * Params around one fixed value given at construction, which getId returns. toJson gives an empty
 * object, and preprocess ignores its input and returns null.
 */
package api.signing;

import org.json.JSONObject;

public class StaticSignParams extends SignableParams{
    private final String signValue;

    public StaticSignParams(String signValue){
        this.signValue = signValue;
    }

    @Override
    public String getId(){
        return signValue;
    }

    @Override
    public JSONObject toJson(){
        return new JSONObject();
    }

    @Override
    protected String preprocess(String textToSign){
        return null;
    }
}
