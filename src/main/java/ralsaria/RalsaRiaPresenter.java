/*
 * Drives an exam-info screen through the RalsaRiaView interface: loadExamInfo fetches the
 * student's exam record and moves the view between loading, content and error states, and takeExam
 * registers the student for that exam and then opens exam mode. Both requests are JSON posts to
 * the exercise REST host that carry the stored user id and device info. All view updates happen in
 * the asynchronous callbacks. takeExam needs a StudentExamInfo, normally the one that loadExamInfo
 * delivered to showExamInfo.
 */
package ralsaria;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.exam.guide.StudentExamInfo;

import http.Http;
import http.JsonBuilder;

import app.net.callback.JavaBeanCallback;
import app.net.callback.RsdespStringCallback;

import okhttp3.Call;

import app.resources.StringRes2;

import router.AppRouter;

public class RalsaRiaPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The screen this presenter updates; it is also the Context source for user prefs, device info
     * and toasts, and it is read again inside the callbacks.
     */
    private RalsaRiaView view;

    public RalsaRiaPresenter(RalsaRiaView view) {
        this.view = view;
    }


    public void loadExamInfo(int examId) {
        // When PatchProxy reports the call as supported, the method returns before any request is
        // sent; the same early return guards every method and callback below.
        if (PatchProxy.proxy(new Object[]{new Integer(examId)}, this, changeQuickRedirect, false, 20976, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Loading is shown before the request, and both callbacks hide it, so each outcome ends
        // the loading state.
        view.showLoading();
        Http.newJsonBuilder()
                .url(NetEnv.getExerciseRestUrl() + "/tExam/queryStudentExamInfo")
                .putJsonInt("examId", examId)
                .putJsonInt("studentId", UserPrefs.getUserId(view.getContext()))
                .addDeviceInfo(view.getContext())
                .build()
                .execute(new JavaBeanCallback<StudentExamInfo>() {
                    @Override
                    public void onResponse(StudentExamInfo info, int id) {
                        if (PatchProxy.proxy(new Object[]{info, new Integer(id)}, this, changeQuickRedirect, false, 20980, new Class[]{StudentExamInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        view.hideLoading();
                        view.showContent();
                        view.showExamInfo(info);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 20979, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // On failure the user gets a toast and the view switches to its error
                        // state instead of content.
                        ToastUtils2.showShortToastById(view.getContext(), StringRes2.exam_info_load_fail);
                        view.hideLoading();
                        view.showLoadError();
                    }
                });
    }

    public void takeExam(final StudentExamInfo info, int ordDetailId) {
        if (PatchProxy.proxy(new Object[]{info, new Integer(ordDetailId)}, this, changeQuickRedirect, false, 20975, new Class[]{StudentExamInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Submit stays disabled while the request is in flight, so repeated taps cannot send a
        // second registration; both callbacks turn it back on.
        view.setSubmitEnabled(false);

        JsonBuilder builder = Http.newJsonBuilder()
                .url(NetEnv.getExerciseRestUrl() + "/tExam/studentTakeExam")
                .putJsonInt("studentId", UserPrefs.getUserId(view.getContext()))
                .putJsonInt("examId", info.getExamId())
                .putJsonInt("paperId", info.getPaperId())
                .putJson("studentName", UserPrefs.getUserName(view.getContext()))
                .addDeviceInfo(view.getContext());
        // An ordDetailId of 0 means none, so the field is left out of the body: 0 sends only the
        // student and exam fields, while 123 also adds ordDetailId 123.
        if (ordDetailId != 0) {
            builder.putJsonInt("ordDetailId", ordDetailId);
        }

        builder.build().execute(new RsdespStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 20977, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                ToastUtils2.showShortToast(view.getContext(), "参加学员模考失败");
                view.setSubmitEnabled(true);
            }

            @Override
            public void onResponse(String s, int i) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(i)}, this, changeQuickRedirect, false, 20978, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                view.setSubmitEnabled(true);
                // The response body is not read; any successful reply opens exam mode with the
                // name, exam id, paper id and question count from the info passed in, which is why
                // info is final.
                AppRouter.openExamMode(
                        info.getExamName(),
                        info.getExamId(),
                        info.getPaperId(),
                        info.getQuestionAmount());
                view.navigateToExam();
            }
        });
    }
}
