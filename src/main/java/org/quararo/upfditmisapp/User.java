/*
 * Holds one user's login id, designation id, master id, name, master name, master type and
 * password, as rebuilt by SharedPrefManager.getUser from stored session values.
 */
package org.quararo.upfditmisapp;

public class User {
    /**
     * When read back by SharedPrefManager.getUser without a saved value, these ids are -1.
     */
    private int Login_id,Desg_id,Master_id;
    private String  User_name,Master_name,Master_type,User_pwd;

    /**
     * Parameter order is login id, name, designation id, master name, master id, master type,
     * password; SharedPrefManager.getUser relies on it.
     */
    public User(int login_id, String user_name, int desg_id, String master_name, int master_id, String master_type, String user_pwd) {
        Login_id = login_id;
        User_name = user_name;
        Desg_id = desg_id;
        Master_name = master_name;
        Master_id = master_id;
        Master_type = master_type;
        User_pwd = user_pwd;


    }

    public int getLogin_id() {
        return Login_id;
    }

    public String getUser_name() {
        return User_name;
    }

    public int getDesg_id() {
        return Desg_id;
    }

    public String getMaster_name() {
        return Master_name;
    }





    public String getMaster_type() {
        return Master_type;
    }


    public int getMaster_id() {
        return Master_id;
    }

    public void setLogin_id(int login_id) {
        Login_id = login_id;
    }

    public void setUser_name(String user_name) {
        User_name = user_name;
    }

    public void setDesg_id(int desg_id) {

        Desg_id = desg_id;
    }

    public void setMaster_name(String master_name) {
        Master_name = master_name;
    }



    public void setMaster_type(String master_type) {
        Master_type = master_type;
    }
    public void setMaster_id(int master_id) {
        Master_id = master_id;


    }

    /**
     * Null for a User read back after userLogin, since that method removes the stored password.
     */
    public String getUser_pwd() {
        return User_pwd;
    }

    public void setUser_pwd(String user_pwd) {
        User_pwd = user_pwd;
    }
}
