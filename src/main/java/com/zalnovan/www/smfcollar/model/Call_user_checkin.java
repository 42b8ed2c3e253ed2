/*
 * Holds one record of an int _id and five Strings with a getter and a setter each. It is filled
 * whole by the six-argument constructor or piecemeal through the setters.
 */
package com.zalnovan.www.smfcollar.model;

public class Call_user_checkin {

    int _id;
    String _username;
    String _tgl;
    /**
     * _langi and _longi are Strings, so no numeric parsing or range check happens here and any
     * text is kept as passed.
     */
    String _langi;
    String _longi;
    String _status;

    public Call_user_checkin() {

    }

    /**
     * Arguments bind by position, with langi before longi. Swapping those two Strings compiles and
     * stores each value in the other field.
     */
    public Call_user_checkin(int id, String username, String tgl,String langi, String longi, String status) {
        this._id = id;
        this._username = username;
        this._tgl = tgl;
        this._langi = langi;
        this._longi = longi;
        this._status = status;

    }


    public int getdatabase_uc_id(){
        return this._id;
    }


    public void setdatabase_uc_id(int id){
        this._id = id;
    }


    public String getdatabase_uc_username(){
        return this._username;
    }

    public void setdatabase_uc_username(String username){
        _username = username;
    }


    public String getdatabase_uc_tgl(){
        return this._tgl;
    }

    public void setdatabase_uc_tgl(String tgl){
        _tgl = tgl;
    }


    public String getdatabase_uc_langi(){
        return this._langi;
    }

    public void setdatabase_uc_langi(String langi){
        _langi = langi;
    }


    public String getdatabase_uc_longi(){
        return this._longi;
    }

    public void setdatabase_uc_longi(String longi){
        _longi = longi;
    }




    public String getdatabase_uc_status(){
        return this._status;
    }

    public void setdatabase_uc_status(String status){
        _status = status;
    }

}
