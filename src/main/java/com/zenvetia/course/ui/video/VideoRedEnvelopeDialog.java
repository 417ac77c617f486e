/*
 * Shows one red envelope and claims it on tap. onCreate hides the congratulations image and wires
 * the close button and the envelope. snatch posts the user id and the lesson id (as relId) to the
 * snatch endpoint. A response carrying a resultMessage object shows the congratulations image and
 * the amount from it, then tells the listener to hide the envelope button.
 */
package com.zenvetia.course.ui.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenvetia.course.databinding.ItemVideoRedEnvelopeBinding;

import org.json.JSONObject;

import app.net.callback.RawJSONObjectCallback;
import http.Http;
import okhttp3.Call;

/**
 * The red envelope of a live lesson: a tap on it snatches it for the student and shows the coins it
 * held; the live screen then hides its red envelope button.
 */
public class VideoRedEnvelopeDialog extends Dialog {
    /** The live screen that shows the red envelope button. */
    public interface Listener {
        void hideRedEnvelope();
    }

    private final int userId;
    private final int teachUnitId;
    private Listener listener;
    private ItemVideoRedEnvelopeBinding binding;

    public VideoRedEnvelopeDialog(Context context, int themeResId, int userId, int teachUnitId) {
        super(context, themeResId);
        this.userId = userId;
        this.teachUnitId = teachUnitId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItemVideoRedEnvelopeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hidden until a claim succeeds.
        binding.videoRedEnvelopeCongratulationsImage.setVisibility(View.GONE);
        binding.videoRedEnvelopeCanleImage.setOnClickListener(v -> dismiss());
        binding.videoRedEnvelopeLayout.setOnClickListener(v -> snatch());
    }

    private void snatch() {
        // The envelope is disabled while the request runs, so repeated taps send only one claim.
        // An error or a missing resultMessage enables it again for a retry, while success leaves
        // it disabled.
        binding.videoRedEnvelopeLayout.setEnabled(false);
        Http.newJsonBuilder()
                .url("mobile_um/score_system/snatchRedEnvelope")
                .putInt("userId", userId)
                .putInt("relId", teachUnitId)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        binding.videoRedEnvelopeLayout.setEnabled(true);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A null response, or one without a resultMessage object, is treated as a
                        // failed claim.
                        JSONObject result = response == null ? null : response.optJSONObject("resultMessage");
                        if (result == null) {
                            binding.videoRedEnvelopeLayout.setEnabled(true);
                            return;
                        }
                        binding.videoRedEnvelopeCongratulationsImage.setVisibility(View.VISIBLE);
                        // A missing zenvetiaAmount shows 0, the default of optInt.
                        binding.videoRedEnvelopeZenvetiaYuan.setText(String.valueOf(result.optInt("zenvetiaAmount")));
                        if (listener != null) listener.hideRedEnvelope();
                    }
                });
    }
}
