/*
 * Connects the profile screen to UserProfileModel. Each public method starts one model request,
 * and its callback pushes the result, or a fallback, into the PersonDetailView. Every callback
 * first checks that the view is still set, so a reply that arrives after detach touches nothing.
 * When the score or rank request fails, zero-filled arrays are shown instead so the labels still
 * render. When a follow request fails, the presenter only hides loading and logs, or shows a
 * toast.
 */
package app.userprofile;

import android.content.Context;
import android.util.Log;

import com.zenvetia.core.greendao.entity.PersonDetailEntity;

public class UserProfilePresenter implements ContentView {
    /**
     * Declared as the interface, but the constructor always assigns a UserProfileModel.
     */
    private PersonDetailApi model;
    /**
     * Becomes null after detach, which is why every callback checks it.
     */
    private PersonDetailView view;

    public UserProfilePresenter(Context context, PersonDetailView personDetailView) {
        this.view = personDetailView;
        this.model = new UserProfileModel(context);
    }


    @Override
    public void setPraised(int userId, final boolean valuable) {
        // valuable is not sent with the request; it is handed unchanged to showPersonDetail along
        // with the parsed entity.
        model.loadPersonDetail(userId, new Callback2<PersonDetailEntity>() {
            @Override
            public void onError(Exception e) {
                if(view != null) {
                    Log.e("UserProfilePresenter", "onFailed: ------" + e.getMessage());
                    view.hideLoading();
                }
            }
            @Override
            public void onSuccess(PersonDetailEntity entity) {
                if(view != null) {
                    view.showPersonDetail(entity, valuable);
                    view.hideLoading();
                }
            }
        });
    }


    @Override
    public void showCount(int peerUserId){
        // showLoading runs before the request starts; the callbacks then call hideLoading.
        this.view.showLoading();
        model.loadPersonIds(peerUserId, new Callback2<int[]>(){
            @Override
            public void onError(Exception e) {
                if(view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onSuccess(int[] integer) {
                // integer holds [isTeacher, identity] from loadPersonIds.
                if(view != null) {
                    view.showIds(integer);
                }
            }
        });
    }

    @Override
    public void showMessage(int teacherId, String teacherEmail, int teacherMark) {
        model.loadNames(teacherId, teacherEmail, teacherMark, new Callback2<String[]>() {
            @Override
            public void onError(Exception e) {
                if(view != null) {
                    // The three zeros match the three strings loadNames produces.
                    String[] strs =  {"0","0","0"};
                    view.showLabels(strs);
                    view.hideLoading();
                }
            }
            @Override
            public void onSuccess(String[] s) {
                if(view != null) {
                    view.showLabels(s);
                    view.hideLoading();
                }
            }
        });
    }


    @Override
    public void showPageInfo(int takenUserId,int attentFlag) {
        // A non-zero relation in the reply gets the follow-success toast, and 0 gets the unfollow
        // toast. The chat type is always shown as 0 here.
        model.loadCountByType(takenUserId,attentFlag, new Callback2<Integer>() {
            @Override
            public void onError(Exception e) {
                if (view != null) {
                    view.showToast("似乎已断开与互联网的连接");
                }
            }
            @Override
            public void onSuccess(Integer integer) {
                if (view != null) {

                    view.showCounts(integer, 0);
                    // Unboxes the Integer returned by the model, so the check compares its value,
                    // not its reference.
                    if (integer != 0) {
                        view.showToast("关注成功");

                    }else{
                        view.showToast("取消关注成功");

                    }
                }
            }
        });
    }

    @Override
    public void showEmpty(int userId) {
        model.loadTags(userId, new Callback2<String[]>() {
            @Override
            public void onError(Exception e) {
                if(view != null) {
                    // The four zeros match the four rank values loadTags produces.
                    String[] strs =  {"0","0","0","0"};
                    view.showNames(strs);
                    view.hideLoading();
                }
            }
            @Override
            public void onSuccess(String[] s) {
                if(view != null) {
                    view.showNames(s);
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void detach() {
        // The presenter stays usable after this, but later replies reach no view.
        this.view = null;
    }

    @Override
    public void showRange(int peerUserId, int attentFlag, int identity) {

        // attentFlag 为 2 且 identity 不为 3 时同时查询聊天类型，否则只查询关注关系
        if(attentFlag == 2 && identity != 3){
            // For example, attentFlag 2 with identity 1 takes this path, while identity 3 or any
            // other attentFlag queries only the follow relation. identity is sent as teacherMark.
            loadChatRelation(peerUserId, identity);
        }else{
            loadFollowerCount(peerUserId);
        }
    }

    private void loadFollowerCount(int takenUserId) {
        model.loadCount(takenUserId, new Callback2<Integer>() {
            @Override
            public void onError(Exception e) {
                if(view != null) {
                    view.hideLoading();
                    Log.e("UserProfilePresenter", "onFailed: ------" + e.getMessage());
                }
            }
            @Override
            public void onSuccess(Integer integer) {
                if(view != null) {
                    // Without a chat-relation query, the chat type is passed as 0.
                    view.showCounts(integer, 0);
                    view.hideLoading();
                }
            }
        });
    }

    private void loadChatRelation(int peerUserId, int identity) {
        model.loadIdsByType(peerUserId, identity, new Callback2<int[]>() {
            @Override
            public void onError(Exception e) {
                if(view != null) {
                    view.hideLoading();
                    Log.e("UserProfilePresenter", "onFailed: ------" + e.getMessage());
                }
            }

            @Override
            public void onSuccess(int[] integer) {
                if(view != null) {
                    view.hideLoading();
                    // Index 0 is the follow relation and index 1 the chat type, as ordered by
                    // loadIdsByType.
                    view.showCounts(integer[0], integer[1]);
                }
            }
        });
    }
}
