/*
 * Carries an int key and a status String under its own accessor names, and both stay 0 and null
 * until the two-argument constructor or a setter assigns them.
 */
package com.zalnovan.www.smfcollar.model;

public class Call_spinner_status {

    int _id_ang;
    String _status;



    public Call_spinner_status() {

    }

    public Call_spinner_status(int id_ang, String status) {

        this._id_ang = id_ang;
        this._status = status;
    }



    public int getdatabase_id_ang(){
        return this._id_ang;
    }


    public void setdatabase_id_ang(int id_ang){
        this._id_ang = id_ang;
    }


    public String getdatabase_status(){
        return this._status;
    }


    public void setdatabase_status(String status){
        _status = status;
    }




}
