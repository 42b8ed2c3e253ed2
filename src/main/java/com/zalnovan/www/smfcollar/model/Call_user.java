/*
 * Holds an int key and four Strings with a getter and a setter each. Every value, the password
 * field included, is stored exactly as passed with no check or transformation.
 */
package com.zalnovan.www.smfcollar.model;

public class Call_user {

    int _id_ang;
    String _username_ang;
    String _password_ang;
    String _status;
    String _ket;

    public Call_user() {

    }

    /**
     * The last parameter is named _ket like the field, so this._ket is required. Without the
     * prefix the assignment would hit the parameter and the field would stay null.
     */
    public Call_user(int id_ang, String username_ang, String password_ang, String status,String _ket) {

        this._id_ang = id_ang;
        this._username_ang = username_ang;
        this._password_ang = password_ang;
        this._status = status;
        this._ket = _ket;
    }

    /**
     * Sets only the username and _ket. _password_ang and _status stay null and _id_ang stays 0.
     */
    public Call_user( String username_ang, String ket) {

        this._username_ang = username_ang;
        this._ket = ket;
    }

    public int getdatabase_id_ang(){
        return this._id_ang;
    }


    public void setdatabase_id_ang(int id_ang){
        this._id_ang = id_ang;
    }

    public String getdatabase_username_ang(){
        return this._username_ang;
    }

    public void setdatabase_username_ang(String username_ang){
        _username_ang = username_ang;
    }


    public String getdatabase_password_ang(){
        return this._password_ang;
    }

    public void setdatabase_password_ang(String password_ang){
        _password_ang = password_ang;
    }


    public String getdatabase_status(){
        return this._status;
    }

    public void setdatabase_status(String status){
        _status = status;
    }


    public String getdatabase_ket(){
        return this._ket;
    }

    public void setdatabase_ket(String ket){
        _ket = ket;
    }


}
