/*
 * Presenter for the personal settings screen: each public method sends one HTTP request through
 * ZenvetiaOkHttp, and its callback saves values through AccountUtils and hands them to the held
 * activity. The age path runs from calcAgeBySystemTime, which gets a millisecond timestamp,
 * through longToStrng, which reduces it to a four-digit year, to calcAge, which subtracts the
 * stored birth year. Profile edits all post to the same userInfoManage endpoint, each carrying one
 * changed field. Results arrive asynchronously, so the activity must be set through the
 * constructor before any method is called.
 */
package com.zenvetia.app.ui.setting;

import android.text.TextUtils;
import android.util.Log;

import cn.finalteam.toolsfinal.coder.MD5Coder;

import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.T;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人设置中心 个性设置相关接口实现
 */
public class PersonalSettingPresenter {

  private static final String TAG = PersonalSettingPresenter.class.getSimpleName();
  /**
   * Receives every result, and is also the Context passed to AccountUtils for reading and saving
   * account data.
   */
  private PersonalSettingActivity act;

  public PersonalSettingPresenter(PersonalSettingActivity act) {
    this.act = act;
  }

  /**
   * 通过系统时间计算年龄
   */
  public void calcAgeBySystemTime() {
    // The server clock is asked for first; onError falls back to the device clock, so the age is
    // still shown when this request fails.
    ZenvetiaOkHttp.get()
        .url("mobile_uc/my_lesson/getSysTime.action")
        .build()
        .execute(new JSONObjectCallback() {

          @Override
          public void onResponse(JSONObject response, int id) {
            // A null response does nothing, so setAgeInfo is not called.
            if (response != null) {
              try {
                // sysTime is read as milliseconds since the epoch and turned into a year string
                // before calcAge uses it.
                String time = response.getString("sysTime");
                String systemTime = longToStrng(time); // 系统时间
                calcAge(systemTime);
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }

          // 如果访问接口失败则自己去取系统的当年时间
          @Override
          public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            // The fallback goes through the same year conversion, so calcAge always receives a
            // "yyyy" string.
            String systemTime = longToStrng(String.valueOf(System.currentTimeMillis()));
            calcAge(systemTime);
          }

        });
  }

  /**
   * Compares the year prefix of the stored birthday with the current year. For example, a birthday
   * starting with year Y and a current year of Y+25 gives myAge 25.
   */
  private void calcAge(String systemTime) {
    if (null != systemTime) {

      // 计算年龄
      int myAge = 0;
      String birth = AccountUtils.getBirthday(act);
      // With no stored birthday, the activity gets no age update at all.
      if (!TextUtils.isEmpty(birth)) {
        try {
          int selectYear = Integer.parseInt(birth.substring(0, 4));  // 选择的年份
          int YEAR = Integer.parseInt(systemTime);
          // 如果选择的年份大于等于当前年份，则设置为0，反之才是计算年龄
          if (selectYear < YEAR) {
            myAge = YEAR - selectYear;
          }
          act.setAgeInfo(systemTime, myAge);
        } catch (NumberFormatException e) {
          e.printStackTrace();
        }
      }

    }
  }

  /**
   * Despite the name, only the year is returned, formatted with the default time zone. Non-numeric
   * input throws NumberFormatException from parseLong.
   */
  private String longToStrng(String time) {
    Date date = new Date(Long.parseLong(time.trim()));
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
    String dateString = formatter.format(date);
    Log.i(TAG, "dateString: " + dateString);
    return dateString;
  }

  /**
   * 获取用户等级和学币
   */
  public void getUserLevel() {
    String userId = AccountUtils.getUserId(act);
    // The request is signed with the MD5 of the userId followed by a fixed suffix, sent together
    // with the plain userId.
    String encryptStr = MD5Coder.getMD5Code(userId + "YOUR_ENCRYPT_SALT");
    ZenvetiaOkHttp.post()
        .url("mobile_um/score_system/getUserCurrentAccount.action")
        .putParams("userId", userId)
        .putParams("encryptStr", encryptStr)
        .build()
        .execute(new JSONObjectCallback() {

          @Override
          public void onResponse(JSONObject response, int id) {
            Log.i("dev", "getUserLevel onResponse: " + response);
            // An empty JSON object is skipped, just like null.
            if (response != null && response.length() != 0) {
              try {
                // All three keys must be present. A missing key throws JSONException and leaves
                // the level display unchanged.
                int zenvetiaAmount = response.getInt("totalZenvetiaAmount");   // 学币
                String gradeCode = response.getString("gradeCode");          // 等级
                String gradeName = response.getString("gradeName");          // 等级名称
                if (null != gradeCode) {
                  act.setLevelInfo(zenvetiaAmount, gradeCode, gradeName);
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }

          @Override
          public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            Log.i("dev", "getUserLevel onError: " + e.getMessage());
            // On failure the screen shows zero coins, grade "0" and an empty grade name.
            act.setLevelInfo(0, "0", "");
          }

        });
  }

  /**
   * 获取修改昵称信息: 是否可修改(canChange)及修改所需尚德元(payAmount), 然后弹出修改昵称对话框
   */
  public void requestNicknameInfo() {
    ZenvetiaOkHttp.post()
        .url("mobile_um/userManage/getChangeNicknameInfo.action")
        .putParams("userId", AccountUtils.getUserId(act))
        .build()
        .execute(new JSONObjectCallback() {

          // On failure only a toast is shown, and the nickname dialog does not open.
          @Override
          public void onError(Call call, Exception e, int id) {
            T.showShort(act, e.getMessage());
          }

          @Override
          public void onResponse(JSONObject response, int id) {
            Log.i(TAG, "requestNicknameInfo onResponse: " + response);
            if (null != response) {
              try {
                // canChange and payAmount are both needed; if either is missing, no dialog is
                // shown.
                act.showEditNicknameDialog(response.getInt("canChange"), response.getInt("payAmount"));
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }

        });
  }

  /**
   * 更新性别
   */
  public void modifySex(final int index) {
    String userSex;
    // Index 0 maps to FEMALE and any other index maps to MALE.
    if (index == 0) {
      userSex = "FEMALE"; // 女
    } else {
      userSex = "MALE";   // 男
    }

    // Only sex carries a value here; the other profile fields are passed as null.
    ZenvetiaOkHttp.post()
        .url("mobile_um/userManage/userInfoManage.action")
        .putParams("userId", AccountUtils.getUserId(act))
        .putParams("nickName", null)
        .putParams("sex", userSex)
        .putParams("birthday", null)
        .putParams("signature", null)
        .putParams("address", null)
        .build()
        .execute(new JSONObjectCallback() {

          // Failures are ignored, so the local sex and the screen keep their old values.
          @Override
          public void onError(Call call, Exception e, int id) {

          }

          @Override
          public void onResponse(JSONObject jsonObject, int id) {
            Log.i(TAG, "modifySex: " + jsonObject);
            if (null != jsonObject) {
              try {
                // The sex echoed back by the server is saved and shown, not the requested value.
                String sex = jsonObject.getString("sex");
                AccountUtils.saveAccountSex(act, sex);
                act.setSex(sex);
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }

        });
  }

  /**
   * 更新出生时间 time 年份
   */
  public void modifyAge(final StringBuilder age, final int myAge) {
    // Appends "01" in place, so the caller's builder also changes, and the birthday sent is the
    // caller's text plus "01".
    age.append("01");
    ZenvetiaOkHttp.post()
        .url("mobile_um/userManage/userInfoManage.action")
        .putParams("userId", AccountUtils.getUserId(act))
        .putParams("nickName", null)
        .putParams("sex", null)
        .putParams("birthday", age.toString())
        .putParams("signature", null)
        .putParams("address", null)
        .build()
        .execute(new JSONObjectCallback() {

          @Override
          public void onResponse(JSONObject response, int id) {
            Log.i(TAG, "modifyAge onResponse: " + response);
            if (null != response) {
              // Saves the same string that was sent. The age shown is the caller's myAge, not one
              // recomputed by calcAge.
              AccountUtils.saveBirthday(act, age.toString());
              act.setAge(myAge);
            }
          }

          @Override
          public void onError(Call call, Exception e, int id) {
          }

        });

  }

  /**
   * 修改居住地址
   */
  public void modifyAddress( final String address) {
    // Only the address carries a value; the other profile fields are passed as null.
    ZenvetiaOkHttp.post()
        .url("mobile_um/userManage/userInfoManage.action")
        .putParams("userId", AccountUtils.getUserId(act))
        .putParams("nickName", null)
        .putParams("sex", null)
        .putParams("birthday", null)
        .putParams("signature", null)
        .putParams("address", address)
        .build()
        .execute(new JSONObjectCallback() {

          @Override
          public void onResponse(JSONObject response, int id) {
            Log.i(TAG, "modifyAddress onResponse: " + response);
            if (null != response) {
              // The address is stored locally and displayed only after a non-null response.
              AccountUtils.saveAddress(act, address);
              act.setArea(address);
            }
          }

          @Override
          public void onError(Call call, Exception e, int id) {
          }

        });

  }

  /**
   * 是否显示学校
   */
  public void modifyShowCollege( final boolean isShow) {
    // Only userId and showAcademy are sent; the boolean becomes 1 or 0.
    ZenvetiaOkHttp.post()
        .url("mobile_um/userManage/userInfoManage.action")
        .putParams("userId", AccountUtils.getUserId(act))
        .putParams("showAcademy", isShow ? 1 : 0)
        .build()
        .execute(new JSONObjectCallback() {

          @Override
          public void onError(Call call, Exception e, int id) {
            Log.i(TAG, "modifyShowCollege onError: " + e.getMessage());
          }

          @Override
          public void onResponse(JSONObject response, int id) {
            Log.i(TAG, "modifyShowCollege onResponse: " + response);
            if (null != response) {
              // The local flag changes only on a non-null response; an error is just logged.
              AccountUtils.saveShowCollege(act, isShow);
            }
          }

        });
  }


  /**
   * 修改用户星座
   */
  public void modifyConstellation( final String constellation) {
    // Sends only userId and constellation to the shared profile endpoint.
    ZenvetiaOkHttp.post()
        .url("mobile_um/userManage/userInfoManage.action")
        .putParams("userId", AccountUtils.getUserId(act))
        .putParams("constellation", constellation)
        .build()
        .execute(new JSONObjectCallback() {

          @Override
          public void onError(Call call, Exception e, int id) {
            Log.i(TAG, "modifyConstellation onError: " + e.getMessage());
            // On failure the error is logged and toasted, and the old constellation stays.
            T.showShort(act, e.getMessage());
          }

          @Override
          public void onResponse(JSONObject response, int id) {
            Log.i(TAG, "modifyConstellation onResponse: " + response);
            if (null != response) {
              // The submitted value is saved and displayed, not a value read from the response.
              AccountUtils.saveUserConstellation(act, constellation);
              act.setConstellation(constellation);
            }
          }

        });
  }


}
