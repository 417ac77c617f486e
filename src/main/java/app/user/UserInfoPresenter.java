/*
 * Contract for the profile presenter. Each modify call submits one field, fetchSystemTime supports
 * the age calculation, and destroy detaches the context and view.
 */
package app.user;

public interface UserInfoPresenter {

    /**
     * 修改年龄
     */
    void modifyBirthday(StringBuilder birthday, int age);

    void modifyDistrict(String district);

    void modifyGender(String gender);

    void modifyShowAcademy(boolean showAcademy);
    /**
     * 销毁接口和context
     */
    void destroy();

    void fetchSystemTime();
}
