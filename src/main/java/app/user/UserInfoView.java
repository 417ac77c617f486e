package app.user;

public interface UserInfoView {

    /**
     * 计算年龄
     */
    void calcAge();

    void setAge(int age);

    void setDistrict(String district);

    void setGender(String gender);

    /**
     * Receives the raw server time text; calcAge is called right after it.
     */
    void setSystemTime(String time);

}
